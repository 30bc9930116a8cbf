/*
 * Watches players on every server tick and spawns the stalker next to those who have not moved for
 * a long time. Three maps keyed by player hold the last movement tick, the last seen position and
 * the last spawn tick. onServerTick prunes the maps to the current player list, compares each
 * tracked player's position with the previous tick, and calls spawnAfkMob once the idle time
 * passes the threshold and the spawn cooldown allows. initialize must be called once to hook the
 * tick event.
 */
package com.valromex.server;

import com.valromex.TheShadowStalker;
import com.valromex.entity.ModEntities;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

public class AfkTracker {

    private static final Map<class_1657, Long> lastPlayerActivityTick = new HashMap<>();
    private static final Map<class_1657, class_243> lastPlayerPosition = new HashMap<>();
    /**
     * At 20 ticks per second this is ten minutes without movement.
     */
    private static final long AFK_THRESHOLD_TICKS = 12000L;
    /**
     * Five minutes between repeated spawns while the player stays idle.
     */
    private static final long AFK_SPAWN_COOLDOWN_TICKS = 6000L;
    private static final Map<class_1657, Long> lastAfkSpawnTick = new HashMap<>();

    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(AfkTracker::onServerTick);
        TheShadowStalker.LOGGER.info("AFK Tracker Initialized!");
    }

    /**
     * Restarts the idle clock and clears the spawn record, so a later idle period spawns as soon
     * as it reaches the threshold again.
     */
    private static void recordMovementActivity(class_1657 player) {
        long currentTick = player.method_5682().method_3780();
        lastPlayerActivityTick.put(player, currentTick);
        lastPlayerPosition.put(player, player.method_19538());
        lastAfkSpawnTick.remove(player);
    }

    private static void onServerTick(MinecraftServer server) {
        long currentTick = server.method_3780();
        // Players no longer on the list (left, or replaced by a respawn) drop out of all three maps.
        lastPlayerActivityTick.keySet().retainAll(server.method_3760().method_14571());
        lastPlayerPosition.keySet().retainAll(server.method_3760().method_14571());
        lastAfkSpawnTick.keySet().retainAll(server.method_3760().method_14571());

        for (class_1657 player : server.method_3760().method_14571()) {

            // Only survival players in the overworld are tracked
            if (player.method_7325() || player.method_68878() || player.method_37908().method_27983() != class_1937.field_25179) {
                lastPlayerActivityTick.remove(player);
                lastPlayerPosition.remove(player);
                lastAfkSpawnTick.remove(player);
                continue;
            }

            class_243 currentPos = player.method_19538();
            // A player seen for the first time defaults to their own position, giving a distance
            // of zero.
            class_243 previousPos = lastPlayerPosition.getOrDefault(player, currentPos);

            double distanceMoved = currentPos.method_1022(previousPos);

            if (distanceMoved > 0.0001) {
                recordMovementActivity(player);
            }

            // Start counting from the first tick the player is seen
            lastPlayerActivityTick.putIfAbsent(player, currentTick);
            long activityTick = lastPlayerActivityTick.getOrDefault(player, currentTick);
            long ticksAfk = currentTick - activityTick;

            if (ticksAfk >= AFK_THRESHOLD_TICKS) {
                // With no spawn recorded the default 0 makes ticksSinceLastSpawn equal
                // currentTick, which is at least 12000 here, so the first spawn is immediate; e.g.
                // idle since tick 1000 spawns at 13000, 19000, 25000.
                long lastSpawnTick = lastAfkSpawnTick.getOrDefault(player, 0L);
                long ticksSinceLastSpawn = currentTick - lastSpawnTick;

                if (ticksSinceLastSpawn >= AFK_SPAWN_COOLDOWN_TICKS) {
                    spawnAfkMob(player);

                    lastAfkSpawnTick.put(player, currentTick);
                }
            } else {
                // Not idle long enough, so any spawn record is dropped.
                lastAfkSpawnTick.remove(player);
            }

            // Stored every tick, so movement is always measured against the previous tick only.
            lastPlayerPosition.put(player, currentPos);
        }
    }

    private static void spawnAfkMob(class_1657 player) {

        class_3218 serverWorld = (class_3218) player.method_37908();

        class_2338 playerPos = player.method_24515();
        class_2338 spawnPos = findSpawnPos(playerPos, serverWorld);

        // With no spot found nothing spawns, yet the caller still records the spawn tick, so the
        // next attempt waits a full cooldown.
        if (spawnPos != null) {
            ModEntities.THE_SHADOW_STALKER.method_47821(serverWorld, spawnPos, class_3730.field_16459);


            // A null player argument means no player is excluded from hearing the sound.
            serverWorld.method_8396(
                    null,
                    spawnPos,
                    class_3417.field_38065,
                    class_3419.field_15251,
                    1.0F, 1.0F
            );

        }
    }

    private static class_2338 findSpawnPos(class_2338 playerPos, class_3218 serverWorld) {
        int spawnRadius = 5;

        for (int i = 0; i < 10; i++) {
            // nextInt(10) minus 5 gives offsets from -5 to 4, so the area is slightly shifted
            // toward negative coordinates.
            int xOffset = serverWorld.field_9229.method_43048(spawnRadius * 2) - spawnRadius;
            int zOffset = serverWorld.field_9229.method_43048(spawnRadius * 2) - spawnRadius;
            class_2338 potentialPos = playerPos.method_10069(xOffset, 0, zOffset);

            // Takes the heightmap's top position in that column and steps one block down to the
            // surface block.
            class_2338 groundPos = serverWorld.method_8598(class_2902.class_2903.field_13203, potentialPos).method_10074();
            // Check if the block below is solid and the spawn spot is clear
            if (serverWorld.method_8320(groundPos).method_26212(serverWorld, groundPos) &&
                    serverWorld.method_18026(ModEntities.THE_SHADOW_STALKER.method_18386().method_30757(class_243.method_24955(groundPos.method_10084())))
            ) {
                return groundPos.method_10084(); // Return the position *above* the solid ground
            }
        }
        // Returned after ten failed random tries.
        return null; // Could not find a suitable spot
    }
}
