/*
 * Runs the mod's main and client initializers once, then checks registration, the spawn rules, the
 * spawner for players who stand still, combat, damage handling, drops and rendering by building
 * small worlds and calling server.tick() by hand. Helpers lay a stone floor, add a player to both
 * the world and the server's player list, place a stalker one block above the floor, and draw
 * through the renderer factory found in EntityRendererRegistry. The registries, spawn list and
 * tracker maps are static, so all tests share them. Each test makes its own server and world, so
 * ticks and entities do not carry over between tests.
 */
package com.valromex;

import static com.valromex.entity.ModEntities.THE_SHADOW_STALKER;
import static org.junit.jupiter.api.Assertions.*;

import com.valromex.client.The_shadow_stalkerClient;
import com.valromex.entity.client.theshadowstalker.TheShadowStalkerAnimations;
import com.valromex.entity.client.theshadowstalker.TheShadowStalkerRenderer;
import com.valromex.entity.client.theshadowstalker.TheShadowStalkerRendererState;
import com.valromex.entity.custom.TheShadowStalkerEntity;
import com.valromex.item.ModItems;
import com.valromex.server.AfkTracker;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Drives the mod through its entrypoints and the stand-in host, as the game would.
 */
class TheShadowStalkerTest {
	/**
	 * Built by hand from the registry of class_1937.field_25179 with the id minecraft:the_nether,
	 * so it is a second dimension key that differs from field_25179; the biome-selector and
	 * idle-spawn tests rely on that difference.
	 */
	static final class_5321<class_1937> NETHER = new class_5321<>(class_1937.field_25179.registry(), class_2960.method_60655("minecraft", "the_nether"));

	/**
	 * Runs once for the class, main initializer before client, and every test depends on what
	 * these calls register; if no renderer factory is registered, renderer() gets null from
	 * FACTORIES and create throws.
	 */
	@BeforeAll
	static void start() {
		new TheShadowStalker().onInitialize();
		new The_shadow_stalkerClient().onInitializeClient();
	}

	/**
	 * Seed 7 is fixed for every test world; floor is a radius, so 2 gives a 5 by 5 stone square at
	 * y 0 centred on the origin.
	 */
	static class_3218 world(MinecraftServer server, int floor) {
		class_3218 world = new class_3218(server, class_1937.field_25179, 7L);
		floor(world, floor);
		return world;
	}

	/**
	 * Covers x and z from -radius to radius inclusive, (2r+1)² blocks, so 8 gives 17 by 17; with
	 * radius -1 the start is past the end and nothing is placed, which the no-room test uses.
	 */
	static void floor(class_3218 world, int radius) {
		for (int x = -radius; x <= radius; x++) {
			for (int z = -radius; z <= radius; z++) {
				world.setBlockState(new class_2338(x, 0, z), class_2680.STONE);
			}
		}
	}

	/**
	 * The player goes both into the world's entities and into the list from
	 * method_3760().method_14571(); the leave test removes it from that list alone and expects the
	 * tracker's maps to drop it.
	 */
	static class_3222 player(class_3218 world, double x, double y, double z) {
		class_3222 player = new class_3222(world);
		player.setPosition(x, y, z);
		world.spawnEntity(player);
		world.server.method_3760().method_14571().add(player);
		return player;
	}

	/**
	 * Block (x, 1, z) stands directly on the floor at y 0, so stalker(world, 35, 0) starts 35
	 * blocks along x from a player at the origin.
	 */
	static TheShadowStalkerEntity stalker(class_3218 world, int x, int z) {
		return THE_SHADOW_STALKER.method_47821(world, new class_2338(x, 1, z), class_3730.field_16459);
	}

	/**
	 * Filters by class over every entity in the world, so it counts stalkers however they got
	 * there: placed by a test, by the egg or by the spawner.
	 */
	static List<TheShadowStalkerEntity> stalkers(class_1937 world) {
		return world.entities.stream().filter(TheShadowStalkerEntity.class::isInstance).map(TheShadowStalkerEntity.class::cast).toList();
	}

	/**
	 * One server.tick() per game tick; the timer tests count these calls exactly, so an off-by-one
	 * here shifts every expected spawn.
	 */
	static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
	}

	/**
	 * Asks the placement rule through class_1317.canSpawn about block (x, 1, z) with the world's
	 * own random source; only the reason and the position vary between calls.
	 */
	static boolean spawns(class_3218 world, class_3730 reason, int x, int z) {
		return class_1317.canSpawn(THE_SHADOW_STALKER, world, reason, new class_2338(x, 1, z), world.field_9229);
	}

	/**
	 * With an entity, method_62355 first fills the render state from it at partial tick 0; with
	 * null the state is drawn exactly as the caller set it, which is how the head-turn check feeds
	 * its own angles.
	 */
	static void draw(TheShadowStalkerRenderer renderer, TheShadowStalkerEntity entity, TheShadowStalkerRendererState state, class_4587 matrices) {
		if (entity != null) {
			renderer.method_62355(entity, state, 0.0F);
		}
		renderer.method_4054(state, matrices, null, 0);
	}

	/**
	 * The unchecked cast is needed because FACTORIES holds factories of a wildcard entity type.
	 */
	@SuppressWarnings("unchecked")
	static TheShadowStalkerRenderer renderer() {
		return (TheShadowStalkerRenderer) ((class_5617<TheShadowStalkerEntity>) EntityRendererRegistry.FACTORIES.get(THE_SHADOW_STALKER)).create(new class_5617.class_5618());
	}

	/**
	 * Both ids are looked up under the mod's MOD_ID namespace; the size 0.6 by 2.8 and group
	 * field_6302 must match what the type was built with.
	 */
	@Test
	void modStartRegistersTheTypeAndTheEgg() {
		assertSame(THE_SHADOW_STALKER, class_7923.field_41177.entries().get(class_2960.method_60655(TheShadowStalker.MOD_ID, "the_shadow_stalker")));
		assertEquals(new class_4048(0.6F, 2.8F), THE_SHADOW_STALKER.method_18386());
		assertEquals(class_1311.field_6302, THE_SHADOW_STALKER.spawnGroup);
		assertSame(ModItems.THE_SHADOW_STALKER_SPAWN_EGG, class_7923.field_41178.entries().get(class_2960.method_60655(TheShadowStalker.MOD_ID, "the_shadow_stalker_spawn_egg")));
	}

	@Test
	void clientStartBuildsTheRendererWithItsModelAndTexture() {
		TheShadowStalkerRenderer renderer = renderer();
		for (String part : List.of("head", "horns", "armL", "armR", "legL", "legR", "bb_main")) {
			assertTrue(renderer.model.method_62104(part).isPresent(), part);
		}
		// A blank state with no entity must render without throwing, so the model cannot rely on
		// values that only an entity fills in.
		assertDoesNotThrow(() -> draw(renderer, null, new TheShadowStalkerRendererState(), new class_4587()));
	}

	@Test
	void attributesAndExperience() {
		class_3218 world = world(new MinecraftServer(), 2);
		TheShadowStalkerEntity stalker = stalker(world, 0, 0);
		assertEquals(50.0F, stalker.method_6032());
		assertEquals(0.28, stalker.method_45325(class_5134.field_23719));
		assertEquals(3.5, stalker.method_45325(class_5134.field_23721));
		assertEquals(40.0, stalker.method_45325(class_5134.field_23717));
		assertEquals(10.0, stalker.method_45325(class_5134.field_23724));
		// The 50-point hit equals the 50.0F read first, so one hit from a player source ends the
		// stalker, and that player must gain exactly 30 experience.
		class_3222 player = player(world, 2, 1, 0);
		stalker.method_64397(world, new class_1282(class_8111.PLAYER_ATTACK, player), 50.0F);
		assertEquals(30, player.experience);
	}

	@Test
	void naturalSpawnsInOverworldBiomesButOceansAndRiver() {
		// Exactly one entry for this type is expected: weight 20, groups of 1 to 1. The selector
		// takes plains in field_25179 but not plains keyed to NETHER, nor the two biomes
		// field_9408 and field_9438, which are refused by key.
		BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.stream().filter(s -> s.type() == THE_SHADOW_STALKER).findFirst().orElseThrow();
		assertEquals(List.of(class_1311.field_6302, 20, 1, 1), List.of(spawn.group(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
		class_5321<class_1959> plains = new class_5321<>(class_1972.field_9423.registry(), class_2960.method_60655("minecraft", "plains"));
		assertTrue(spawn.selector().test(new BiomeSelectionContext(plains, class_1937.field_25179)));
		assertFalse(spawn.selector().test(new BiomeSelectionContext(plains, NETHER)));
		assertFalse(spawn.selector().test(new BiomeSelectionContext(class_1972.field_9408, class_1937.field_25179)));
		assertFalse(spawn.selector().test(new BiomeSelectionContext(class_1972.field_9438, class_1937.field_25179)));
	}

	@Test
	void spawnRuleAllowsANaturalSpawn40BlocksFromAPlayer() {
		// Radius 45 puts the spot at 40 blocks on stone, so only distance and reason decide the
		// answer.
		class_3218 world = world(new MinecraftServer(), 45);
		player(world, 0, 1, 0);
		assertTrue(spawns(world, class_3730.field_16459, 40, 0));
	}

	@Test
	void spawnEggIsInTheGroupAndSpawnsAStalker() {
		List<class_1792> entries = new ArrayList<>();
		// Invoking the event with entries::add collects what the mod adds to group field_40205;
		// the egg must be the only item.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).invoker().modifyEntries(entries::add);
		assertEquals(List.of(ModItems.THE_SHADOW_STALKER_SPAWN_EGG), entries);
		class_3218 world = world(new MinecraftServer(), 2);
		((class_1826) ModItems.THE_SHADOW_STALKER_SPAWN_EGG).useOnBlock(world, new class_2338(0, 0, 0));
		// Used on block (0, 0, 0), the egg places the stalker centred on the block above, at (0.5,
		// 1, 0.5).
		assertEquals(new class_243(0.5, 1, 0.5), stalkers(world).get(0).method_19538());
	}

	@Test
	void afkPlayerGetsAStalkerAtExactly12000TicksThenEvery6000AndIsForgottenOnLeaving() throws Exception {
		MinecraftServer server = new MinecraftServer();
		class_3218 world = world(server, 8);
		class_3222 player = player(world, 0.5, 1, 0.5);
		// 12000 calls give nothing and the 12001st gives the first stalker.
		tick(server, 12000);
		assertTrue(stalkers(world).isEmpty());
		tick(server, 1);
		TheShadowStalkerEntity stalker = stalkers(world).get(0);
		// 5·√2 ≈ 7.07 is the largest distance for offsets of up to 5 blocks on both x and z at the
		// same height, the bound allowed here.
		assertTrue(Math.sqrt(stalker.method_5858(player)) <= 5 * Math.sqrt(2));
		assertEquals(new class_1937.Sound(class_3417.field_38065, stalker.method_24515()), world.sounds.get(0));
		// 5999 more ticks keep one stalker and the next adds a second, so repeats come every 6000
		// ticks while the player stays still.
		tick(server, 5999);
		assertEquals(1, stalkers(world).size());
		tick(server, 1);
		assertEquals(2, stalkers(world).size());
		server.method_3760().method_14571().remove(player);
		tick(server, 1);
		// After the player leaves the server list and one tick passes, none of the three static
		// maps in AfkTracker may still hold it; they are read by reflection with setAccessible.
		for (String map : List.of("lastPlayerActivityTick", "lastPlayerPosition", "lastAfkSpawnTick")) {
			Field field = AfkTracker.class.getDeclaredField(map);
			field.setAccessible(true);
			assertFalse(((Map<?, ?>) field.get(null)).containsKey(player), map);
		}
	}

	@Test
	void afkCountRestartsOnMovingAndSkipsCreativeSpectatorAndOtherDimensions() {
		MinecraftServer server = new MinecraftServer();
		class_3218 world = world(server, 30);
		class_3218 nether = new class_3218(server, NETHER, 7L);
		floor(nether, 8);
		class_3222 mover = player(world, 0.5, 1, 0.5);
		player(world, 20.5, 1, 0.5).creative = true;
		player(world, -20.5, 1, 0.5).spectator = true;
		player(nether, 0.5, 1, 0.5);
		tick(server, 6000);
		// Moving the mover one block after 6000 ticks restarts its count: 12000 more ticks give
		// nothing and the 12001st gives one, 18001 ticks from the start. The creative and
		// spectator players at ±20.5 and the player in NETHER never move, yet get none.
		mover.setPosition(1.5, 1, 0.5);
		tick(server, 12000);
		assertTrue(stalkers(world).isEmpty());
		tick(server, 1);
		assertEquals(1, stalkers(world).size());
		// Squared distance under 50, about 7.07 blocks, ties the one stalker to the mover.
		assertTrue(stalkers(world).get(0).method_5858(mover) < 50);
		assertTrue(stalkers(nether).isEmpty());
	}

	@Test
	void afkSpawnWithNoRoomSpawnsNothingAndStillWaitsTheCooldown() {
		MinecraftServer server = new MinecraftServer();
		// Radius -1 leaves no floor, so the attempt at tick 12001 places nothing. Laying a floor
		// afterwards still gives nothing for 5999 ticks and one on the 6000th, so a failed attempt
		// starts the same wait as a successful one.
		class_3218 world = world(server, -1);
		player(world, 0.5, 1, 0.5);
		tick(server, 12001);
		assertTrue(stalkers(world).isEmpty());
		floor(world, 8);
		tick(server, 5999);
		assertTrue(stalkers(world).isEmpty());
		tick(server, 1);
		assertEquals(1, stalkers(world).size());
	}

	@Test
	void spawnRuleRefusesOtherReasonsDistancesCrowdedPlayersAndNoGround() {
		class_3218 world = world(new MinecraftServer(), 45);
		player(world, 0, 1, 0);
		// The spot that passes with field_16459 fails for SPAWN_EGG, so the rule checks the
		// reason.
		assertFalse(spawns(world, class_3730.SPAWN_EGG, 40, 0));
		// 31 blocks is refused where 40 passes, so the shortest allowed distance is above 31.
		assertFalse(spawns(world, class_3730.field_16459, 31, 0));
		// (35, 35) lies on the floor but √2450 ≈ 49.5 blocks away.
		assertFalse(spawns(world, class_3730.field_16459, 35, 35));
		// (0, 0) is under the player, and (60, 0) lies past the radius-45 floor as well as 60
		// blocks out.
		assertFalse(spawns(world, class_3730.field_16459, 0, 0) || spawns(world, class_3730.field_16459, 60, 0));
		// A stalker 10 blocks from the player makes the 40-block spot fail; a second player at 80,
		// also 40 from that spot, makes it pass again.
		stalker(world, 10, 0);
		assertFalse(spawns(world, class_3730.field_16459, 40, 0));
		player(world, 80, 1, 0);
		assertTrue(spawns(world, class_3730.field_16459, 40, 0));
		// (120, 0) is 40 from the second player, a distance that passed, but is off the floor, so
		// missing ground refuses it.
		assertFalse(spawns(world, class_3730.field_16459, 120, 0));
	}

	@Test
	void meleeHitsWithin2AndAHalfBlocksWithDarknessThenWaits50Ticks() {
		MinecraftServer server = new MinecraftServer();
		class_3218 world = world(server, 8);
		// At y 4 the player is 3 blocks above the stalker's floor; within 40 ticks the squared
		// distance drops under 16, yet nothing is dealt, so a hit needs the player lowered to y 1.
		class_3222 player = player(world, 4.5, 4, 0.5);
		TheShadowStalkerEntity stalker = stalker(world, 0, 0);
		tick(server, 40);
		assertTrue(stalker.method_5858(player) < 16);
		assertEquals(20.0F, player.method_6032());
		assertNull(player.getStatusEffect(class_1294.field_38092));
		player.setPosition(player.method_23317(), 1, player.method_23321());
		int ticks = 0;
		while (player.method_6032() == 20.0F && ticks++ < 100) {
			server.tick();
		}
		// 20.0 minus 16.5 is 3.5, the value asserted for field_23721 in attributesAndExperience;
		// the hit also gives effect field_38092 at amplifier 3 for 120 ticks.
		assertEquals(16.5F, player.method_6032());
		assertTrue(stalker.method_6510());
		class_1293 darkness = player.getStatusEffect(class_1294.field_38092);
		assertEquals(List.of(3, 120), List.of(darkness.amplifier, darkness.duration));
		// method_6510 stays true 38 ticks after the hit and is false 11 ticks later; the second
		// hit lands on the 50th tick, taking 16.5 to 13.0, another 3.5.
		tick(server, 38);
		assertTrue(stalker.method_6510());
		tick(server, 11);
		assertFalse(stalker.method_6510());
		assertEquals(16.5F, player.method_6032());
		tick(server, 1);
		assertEquals(13.0F, player.method_6032());
	}

	@Test
	void teleportsBesideATargetFarAwayThenWaitsItsCooldown() {
		MinecraftServer server = new MinecraftServer();
		class_3218 world = world(server, 4);
		class_3222 player = player(world, 0.5, 1, 0.5);
		TheShadowStalkerEntity stalker = stalker(world, 35, 0);
		tick(server, 1);
		// 2·2.5²+1 = 13.5, so one tick after placement at 35 blocks the stalker is within about
		// 3.7 blocks and at y 1.
		assertTrue(stalker.method_5858(player) <= 2 * 2.5 * 2.5 + 1);
		assertEquals(1.0, stalker.method_23318());
		stalker.setPosition(35.5, 1, 0.5);
		// Moved back out, it stays over 30 blocks away for 11 ticks and closes in on the 12th, so
		// the next jump comes 12 ticks after the first.
		tick(server, 11);
		assertTrue(stalker.method_5858(player) > 30 * 30);
		tick(server, 1);
		assertTrue(stalker.method_5858(player) < 4 * 4);
	}

	@Test
	void teleportSkipsNearTargetsInTheDarkButNotInTheLightAndWalksWhenNoSpotStands() {
		MinecraftServer server = new MinecraftServer();
		class_3218 world = world(server, 4);
		class_3222 player = player(world, 0.5, 1, 0.5);
		TheShadowStalkerEntity stalker = stalker(world, 20, 0);
		tick(server, 1);
		// In the dark at 20 blocks it only closes 0.28, the field_23719 value; at light level 15
		// it lands within 4 blocks.
		assertEquals(20 - 0.28, Math.sqrt(stalker.method_5858(player)), 1.0E-6);
		world.lightLevel = 15;
		tick(server, 1);
		assertTrue(stalker.method_5858(player) < 4 * 4);
		server = new MinecraftServer();
		world = world(server, 4);
		// With the player at y 40 and no floor near it, the gap shrinks by just 0.28·0.28 = 0.0784
		// and no jump happens.
		player = player(world, 0.5, 40, 0.5);
		stalker = stalker(world, 0, 35);
		stalker.setPosition(0.5, 40, 35.5);
		tick(server, 1);
		assertEquals(35 - 0.28 * 0.28, Math.sqrt(stalker.method_5858(player)), 1.0E-6);
	}

	@Test
	void invisiblePhaseAtOneFifthHealthFleesAndReturnsAt90Percent() {
		MinecraftServer server = new MinecraftServer();
		class_3218 world = world(server, 4);
		class_3222 player = player(world, 0.5, 1, 0.5);
		TheShadowStalkerEntity stalker = stalker(world, 3, 0);
		// 40 damage leaves 10 of 50, one fifth, enough to start the phase on the next tick.
		stalker.method_64397(world, new class_1282(class_8111.PLAYER_ATTACK, player), 40.0F);
		tick(server, 1);
		assertTrue(stalker.method_5767());
		assertEquals(3, stalker.getStatusEffect(class_1294.field_5924).amplifier);
		assertNotNull(stalker.getStatusEffect(class_1294.field_5905));
		assertTrue(world.particles.contains(class_2398.field_11233));
		assertTrue(world.sounds.contains(new class_1937.Sound(class_3417.field_38075, stalker.method_24515())));
		tick(server, 20);
		// Twenty ticks into the phase the stalker is over 10 blocks away and the player is
		// untouched.
		assertTrue(stalker.method_5858(player) > 10 * 10);
		assertEquals(20.0F, player.method_6032());
		int ticks = 0;
		while (stalker.method_5767() && ticks++ < 400) {
			server.tick();
		}
		// 45.0 is 90% of 50; both effects are gone when method_5767 turns false, and the stalker
		// hurts the player again within 120 ticks.
		assertEquals(45.0F, stalker.method_6032());
		assertNull(stalker.getStatusEffect(class_1294.field_5905));
		assertNull(stalker.getStatusEffect(class_1294.field_5924));
		tick(server, 120);
		assertTrue(player.method_6032() < 20.0F);
	}

	@Test
	void invisiblePhaseStartsOnceAtTheThresholdAndOnlyLivingAttackersKillAtOnce() {
		MinecraftServer server = new MinecraftServer();
		class_3218 world = world(server, 4);
		TheShadowStalkerEntity stalker = stalker(world, 3, 0);
		// 39.5 leaves 10.5, above the threshold; 0.5 more gives exactly 10.0, which starts the
		// phase, and its sound plays only once.
		stalker.method_64397(world, new class_1282(class_8111.MOB_ATTACK, null), 39.5F);
		tick(server, 1);
		assertFalse(stalker.method_5767());
		stalker.method_64397(world, new class_1282(class_8111.MOB_ATTACK, null), 0.5F);
		tick(server, 10);
		assertTrue(stalker.method_5767());
		assertEquals(1, world.sounds.stream().filter(s -> s.sound() == class_3417.field_38075).count());
		// During the phase 1.0 from a source with no attacker leaves it alive, while 0.5 from a
		// source naming another stalker as attacker ends it.
		stalker.method_64397(world, new class_1282(class_8111.MOB_ATTACK, null), 1.0F);
		assertTrue(stalker.method_5805());
		stalker.method_64397(world, new class_1282(class_8111.MOB_ATTACK, stalker(world, -3, 0)), 0.5F);
		assertFalse(stalker.method_5805());
	}

	@Test
	void projectileFireballAndMagicDamageDoNothingOtherDamageHurts() {
		class_3218 world = world(new MinecraftServer(), 2);
		TheShadowStalkerEntity stalker = stalker(world, 0, 0);
		// Each of these five types returns false and leaves 50; each blocked hit plays sound
		// field_14833 once and spawns only particle field_11205, while MOB_ATTACK takes 5.
		for (class_5321<class_8110> type : List.of(class_8111.field_42321, class_8111.field_42322, class_8111.field_42323, class_8111.field_42325, class_8111.field_42349)) {
			assertFalse(stalker.method_64397(world, new class_1282(type, null), 5.0F));
		}
		assertEquals(50.0F, stalker.method_6032());
		assertEquals(List.of(class_2398.field_11205), world.particles.stream().distinct().toList());
		assertEquals(5, world.sounds.stream().filter(s -> s.sound() == class_3417.field_14833).count());
		assertTrue(stalker.method_64397(world, new class_1282(class_8111.MOB_ATTACK, null), 5.0F));
		assertEquals(45.0F, stalker.method_6032());
	}

	@Test
	void playerKillsDropASpiderEyeAndHalfTheTime1To3DiamondsOtherKillsDropNothing() {
		class_3218 world = world(new MinecraftServer(), 2);
		// A kill whose source has no attacker drops nothing.
		stalker(world, 0, 0).method_64397(world, new class_1282(class_8111.MOB_ATTACK, null), 50.0F);
		assertTrue(world.entities.stream().noneMatch(class_1542.class::isInstance));
		class_3222 player = player(world, 1, 1, 0);
		for (int i = 0; i < 30; i++) {
			stalker(world, 0, 0).method_64397(world, new class_1282(class_8111.PLAYER_ATTACK, player), 50.0F);
		}
		List<class_1542> drops = world.entities.stream().filter(class_1542.class::isInstance).map(class_1542.class::cast).toList();
		// Each of 30 player kills drops one field_8711. Diamonds (field_8477) come in all counts 1
		// to 3 on between 9 and 21 kills, a band around the expected 15, and nothing else drops.
		assertEquals(30, drops.stream().filter(d -> d.item == class_1802.field_8711 && d.count == 1).count());
		List<Integer> diamonds = drops.stream().filter(d -> d.item == class_1802.field_8477).map(d -> d.count).toList();
		assertEquals(Set.of(1, 2, 3), Set.copyOf(diamonds));
		assertTrue(diamonds.size() > 8 && diamonds.size() < 22, "" + diamonds.size());
		assertEquals(30 + diamonds.size(), drops.size());
	}

	@Test
	void onAClientWorldTheEntityKeepsOneAnimationStateRunning() {
		class_1937 client = new class_1937(class_1937.field_25179, true, 7L) {};
		TheShadowStalkerEntity stalker = new TheShadowStalkerEntity(THE_SHADOW_STALKER, client);
		// Each method_5773 call leaves one state running: idle when still, walk with velocity 0.2,
		// attack after method_19540(true) even while moving.
		stalker.method_5773();
		assertEquals(List.of(true, false, false), List.of(stalker.idleAnimationState.method_41327(), stalker.walkAnimationState.method_41327(), stalker.attackAnimationState.method_41327()));
		stalker.setVelocity(new class_243(0.2, 0, 0));
		stalker.method_5773();
		assertEquals(List.of(false, true, false), List.of(stalker.idleAnimationState.method_41327(), stalker.walkAnimationState.method_41327(), stalker.attackAnimationState.method_41327()));
		stalker.method_19540(true);
		stalker.method_5773();
		assertEquals(List.of(false, false, true), List.of(stalker.idleAnimationState.method_41327(), stalker.walkAnimationState.method_41327(), stalker.attackAnimationState.method_41327()));
	}

	@Test
	void modelPlaysAttackThenWalkClipElseTurnsTheClampedHeadAndHalvesABaby() {
		TheShadowStalkerEntity stalker = stalker(world(new MinecraftServer(), 2), 0, 0);
		TheShadowStalkerRenderer renderer = renderer();
		stalker.setVelocity(new class_243(0.2, 0, 0));
		stalker.method_19540(true);
		TheShadowStalkerRendererState attacking = new TheShadowStalkerRendererState();
		draw(renderer, stalker, attacking, new class_4587());
		assertSame(TheShadowStalkerAnimations.ANIM_THE_SHADOW_STALKER_ATTACK, renderer.model.lastAnimation);
		// 16 ticks is 0.8 s, the attack clip's keyframe where armL reaches -110°, so the clip is
		// sampled at the entity's age.
		stalker.field_6012 += 16;
		draw(renderer, stalker, attacking, new class_4587());
		assertEquals((float) Math.toRadians(-110), renderer.model.method_62104("armL").orElseThrow().field_3654, 1.0E-5F);
		stalker.method_19540(false);
		draw(renderer, stalker, new TheShadowStalkerRendererState(), new class_4587());
		assertSame(TheShadowStalkerAnimations.ANIM_THE_SHADOW_STALKER_WALK, renderer.model.lastAnimation);
		TheShadowStalkerRendererState still = new TheShadowStalkerRendererState();
		// With no entity and field_53457 set, no clip plays; yaw 80 and pitch -60 come out as 30°
		// and -25°, and the matrix scale halves to 0.5.
		still.field_53447 = 80.0F;
		still.field_53448 = -60.0F;
		still.field_53457 = true;
		class_4587 matrices = new class_4587();
		draw(renderer, null, still, matrices);
		assertNull(renderer.model.lastAnimation);
		class_630 head = renderer.model.method_62104("head").orElseThrow();
		assertEquals(List.of((float) Math.toRadians(30), (float) Math.toRadians(-25)), List.of(head.field_3675, head.field_3654));
		assertEquals(0.5F, matrices.matrix.getScale(new Vector3f()).x());
	}

	@Test
	void canSpawnNeedsDarknessAndGround() {
		class_3218 world = world(new MinecraftServer(), 2);
		class_2338 pos = new class_2338(0, 1, 0);
		// The same floor spot fails one method_10084() step away or at light level 15.
		assertTrue(TheShadowStalkerEntity.canSpawn(THE_SHADOW_STALKER, world, class_3730.field_16459, pos, world.field_9229));
		assertFalse(TheShadowStalkerEntity.canSpawn(THE_SHADOW_STALKER, world, class_3730.field_16459, pos.method_10084(), world.field_9229));
		world.lightLevel = 15;
		assertFalse(TheShadowStalkerEntity.canSpawn(THE_SHADOW_STALKER, world, class_3730.field_16459, pos, world.field_9229));
	}
}
