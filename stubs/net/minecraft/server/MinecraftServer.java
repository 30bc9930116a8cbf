// Stand-in for Minecraft 1.21.5's MinecraftServer, not Minecraft's code: worlds, a player list and a tick count.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
	public final List<class_3218> worlds = new ArrayList<>();
	private final class_3324 playerManager = new class_3324();
	private int ticks;

	public int method_3780() {
		return ticks;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	/** One server tick: every world's entities tick, then END_SERVER_TICK fires, then the count goes up. */
	public void tick() {
		for (class_3218 world : worlds) {
			for (class_1297 entity : List.copyOf(world.entities)) {
				if (!entity.removed) {
					entity.method_5773();
				}
			}
			world.entities.removeIf(entity -> entity.removed);
		}
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
		ticks++;
	}
}
