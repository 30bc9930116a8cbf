// Stand-in for Minecraft 1.21.5's ServerWorld, not Minecraft's code: records the particles it is asked to send.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

/**
 * Particles are only recorded, not sent, and the return counts every player in the world, ignoring
 * distance.
 */
public class class_3218 extends class_1937 implements class_5425 {
	public final MinecraftServer server;
	public final List<class_2400> particles = new ArrayList<>();

	public class_3218(MinecraftServer server, class_5321<class_1937> key, long seed) {
		super(key, false, seed);
		this.server = server;
		server.worlds.add(this);
	}

	public List<class_3222> method_18456() {
		return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
	}

	public <T extends class_2400> int method_65096(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		particles.add(particle);
		return method_18456().size();
	}
}
