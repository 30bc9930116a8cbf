// Stand-in for Fabric Loader and the Minecraft client and server that load the mod, not their code. It reads
// fabric.mod.json from the classpath, runs each main entrypoint and then each client entrypoint (a client run), then
// ticks a plain server: an Overworld with a flat stone floor and one survival player who stands still. It prints the
// mod's log lines and one line per thing the mod makes happen: entities spawned, sounds, hits on the player, and every
// 20 ticks each entity drawn through its registered renderer with the clip its model played.
// Argument: how many ticks to run (default 12200).
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_10042;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_7184;
import net.minecraft.class_897;
import net.minecraft.class_927;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 12200;
		JsonObject entrypoints;
		try (Reader in = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		MinecraftServer server = new MinecraftServer();
		class_3218 world = new class_3218(server, class_1937.field_25179, 1L);
		for (int x = -32; x <= 32; x++) {
			for (int z = -32; z <= 32; z++) {
				world.setBlockState(new class_2338(x, 0, z), class_2680.STONE);
			}
		}
		class_3222 player = new class_3222(world);
		player.setPosition(0.5, 1.0, 0.5);
		world.spawnEntity(player);
		server.method_3760().method_14571().add(player);

		Set<class_1297> seen = new HashSet<>(Set.of(player));
		Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();
		int soundsSeen = 0;
		float health = player.method_6032();
		for (int i = 0; i < ticks; i++) {
			int tick = server.method_3780();
			server.tick();
			for (class_1297 entity : world.entities) {
				if (seen.add(entity)) {
					System.out.printf("tick %d: %s spawned at %.1f %.1f %.1f, %.1f blocks from the player%n", tick, entity.method_5864().key.value(),
							entity.method_23317(), entity.method_23318(), entity.method_23321(), Math.sqrt(entity.method_5858(player)));
				}
			}
			for (; soundsSeen < world.sounds.size(); soundsSeen++) {
				System.out.printf("tick %d: sound %s at %s%n", tick, world.sounds.get(soundsSeen).sound().id(), world.sounds.get(soundsSeen).pos());
			}
			if (player.method_6032() < health) {
				class_1293 darkness = player.getStatusEffect(class_1294.field_38092);
				System.out.printf("tick %d: player hit, health %.1f of %.1f, %s%n", tick, player.method_6032(), player.method_6063(),
						darkness == null ? "no Darkness" : "Darkness amplifier " + darkness.amplifier + " for " + darkness.duration + " ticks");
			}
			health = player.method_6032();
			if (tick % 20 == 0) {
				for (class_1297 entity : world.entities) {
					class_5617<?> factory = EntityRendererRegistry.FACTORIES.get(entity.method_5864());
					if (factory != null) {
						class_897<?, ?> renderer = renderers.computeIfAbsent(entity.method_5864(), type -> factory.create(new class_5617.class_5618()));
						System.out.printf("tick %d: drew %s, clip %s%n", tick, entity.method_5864().key.value(), draw(renderer, entity));
					}
				}
			}
		}
	}

	/** Creates the render state, fills it from the entity, renders it, and names the clip the model played. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static String draw(class_897 renderer, class_1297 entity) throws Exception {
		class_10042 state = renderer.method_55269();
		renderer.method_62355(entity, state, 0.0F);
		renderer.method_4054(state, new class_4587(), null, 0xF000F0);
		class_583<?> model = ((class_927<?, ?, ?>) renderer).model;
		class_7184 clip = model.lastAnimation;
		if (clip == null) {
			return "none (head turned to yaw " + state.field_53447 + ", pitch " + state.field_53448 + ")";
		}
		String pkg = model.getClass().getPackageName();
		for (String file : new File(model.getClass().getResource(".").toURI()).list()) {
			if (file.endsWith(".class")) {
				for (Field field : Class.forName(pkg + "." + file.substring(0, file.length() - 6)).getFields()) {
					if (Modifier.isStatic(field.getModifiers()) && field.get(null) == clip) {
						return field.getName();
					}
				}
			}
		}
		return "unnamed";
	}
}
