/*
 * Creates the stalker entity type and controls where it spawns. The static fields build an ID, a
 * registry key and the registered type as soon as the class loads, so the type exists before
 * registerModEntities runs. That method then sets default attributes, adds the type to overworld
 * biome spawn lists minus ten excluded biomes, and installs a placement predicate. The predicate
 * accepts a spawn only 32 to 48 blocks from some player with no stalker in a 64-block cube around
 * that player, and then defers to the default check.
 */
package com.valromex.entity;

import com.valromex.TheShadowStalker;
import com.valromex.entity.custom.TheShadowStalkerEntity;

import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

public class ModEntities {
    public static final class_2960 THE_SHADOW_STALKER_ID = class_2960.method_60655(TheShadowStalker.MOD_ID, "the_shadow_stalker");
    /**
     * The key uses the same ID as the registry entry below, so the builder's key and the
     * registered name agree.
     */
    public static final class_5321<class_1299<?>> THE_SHADOW_STALKER_KEY = class_5321.method_29179(class_7924.field_41266, THE_SHADOW_STALKER_ID);
    /**
     * Registration runs in this static initializer, so the first reference to ModEntities
     * registers the type, and Java class loading makes that happen once.
     */
    public static final class_1299<TheShadowStalkerEntity> THE_SHADOW_STALKER = class_2378.method_10230(
            class_7923.field_41177,
            THE_SHADOW_STALKER_ID,
            class_1299.class_1300.method_5903(TheShadowStalkerEntity::new, class_1311.field_6302)
                    .method_17687(0.6f, 2.8f)
                    .method_5905(THE_SHADOW_STALKER_KEY)
    );

    public static void registerModEntities() {
        TheShadowStalker.LOGGER.debug("Registering Mod Entities for " + TheShadowStalker.MOD_ID);

        // Attribute defaults come from the entity's own factory, and registering them here ties
        // them to this type.
        FabricDefaultAttributeRegistry.register(ModEntities.THE_SHADOW_STALKER, TheShadowStalkerEntity.createMobAttributes());

        // Spawn weight is 20 and the group size is exactly one. The selector keeps only overworld
        // biomes that are not in the excluded list.
        BiomeModifications.addSpawn(
                BiomeSelectors.all()
                        .and(BiomeSelectors.excludeByKey(
                        class_1972.field_9423,
                        class_1972.field_9446,
                        class_1972.field_9467,
                        class_1972.field_9470,
                        class_1972.field_9435,
                        class_1972.field_9418,
                        class_1972.field_9441,
                        class_1972.field_9439,
                        class_1972.field_9408,
                        class_1972.field_9438
                ))
                        .and(BiomeSelectors.foundInOverworld()),
                class_1311.field_6302,
                ModEntities.THE_SHADOW_STALKER,
                20,
                1, // min group size
                1  // max group size
        );

        // Biome entries only nominate candidates. Each candidate must also pass this predicate,
        // which returns false unless the return inside the loop is reached.
        class_1317.method_20637(
                ModEntities.THE_SHADOW_STALKER,
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                (entityType, world, spawnReason, pos, random) -> {
                    // Only natural spawns in a server world are allowed
                    if (world instanceof class_3218 serverWorld && spawnReason == class_3730.field_16459) {
                        // Squared thresholds of 1024 and 2304 (32 and 48 blocks) let the check
                        // compare squared distances without taking square roots.
                        final double MIN_SPAWN_DIST_SQ = 32.0 * 32.0;
                        final double MAX_SPAWN_DIST_SQ = 48.0 * 48.0;
                        // Half-width of a cube centred on the player, not on the spawn position,
                        // so the box spans 128 blocks on each axis.
                        final double CHECK_RADIUS = 64.0; // Radius to check for existing stalkers

                        List<class_3222> players = serverWorld.method_18456();
                        // The first player in list order who is in the distance band and has no
                        // stalker nearby decides the result; a player with a stalker nearby only
                        // moves the loop on. Example: a spot 40 blocks away gives 1600, which is
                        // inside the band, while a spot 20 blocks away gives 400 and that player
                        // is skipped.
                        for (class_3222 player : players) {
                            double playerX = player.method_23317();
                            double playerY = player.method_23318();
                            double playerZ = player.method_23321();
                            double distanceToPlayerSq = pos.method_40081(playerX, playerY, playerZ);

                            // If generally within potential spawn range of *any* player
                            if (distanceToPlayerSq >= MIN_SPAWN_DIST_SQ && distanceToPlayerSq <= MAX_SPAWN_DIST_SQ) {

                                // --- Check if another Shadow Stalker exists nearby ---
                                class_238 searchBox = new class_238(playerX - CHECK_RADIUS, playerY - CHECK_RADIUS, playerZ - CHECK_RADIUS,
                                        playerX + CHECK_RADIUS, playerY + CHECK_RADIUS, playerZ + CHECK_RADIUS);

                                // Predicate to check entity type
                                Predicate<class_1297> isShadowStalker =
                                        (entity) -> entity.method_5864() == ModEntities.THE_SHADOW_STALKER;

                                // Query ServerWorld directly for entities of type TheShadowStalkerEntity within the box
                                List<TheShadowStalkerEntity> existingStalkers = serverWorld.method_8390(
                                        TheShadowStalkerEntity.class, searchBox, isShadowStalker);

                                // If the list is empty, no other stalker was found in the check radius
                                if (existingStalkers.isEmpty()) {
                                    // Passing the distance and crowding tests does not force a
                                    // spawn; the default check on class_1308 still decides.
                                    return class_1308.method_20636(entityType, world, spawnReason, pos, random);
                                }
                                // --- End Check ---
                            }
                        }
                    }
                    // If not a natural server spawn, or not within spawn range of any player, or another stalker exists nearby
                    return false;
                });
    }
}
