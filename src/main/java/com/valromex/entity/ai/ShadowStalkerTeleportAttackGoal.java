package com.valromex.entity.ai;

import com.valromex.entity.custom.TheShadowStalkerEntity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Teleports beside the target, then lands one hit after attackDelay ticks, gated by a teleport
 * cooldown.
 */
public class ShadowStalkerTeleportAttackGoal extends class_1352 {
    private final TheShadowStalkerEntity mob;
    private class_1309 target;
    private final double speed;
    private final float teleportRange; // Max distance to attempt teleport
    private final float followRange; // Distance to trigger teleport preference
    private int teleportCooldown;
    private final int maxTeleportCooldown;
    private final int attackDelay; // Delay after teleport before attack "hits"
    private int attackTimer; // Timer for the delayed "hit"

    public ShadowStalkerTeleportAttackGoal(TheShadowStalkerEntity mob, double speed, float teleportRange, float followRange, int maxTeleportCooldown, int attackDelay) {
        this.mob = mob;
        this.speed = speed;
        this.teleportRange = teleportRange;
        this.followRange = followRange;
        this.maxTeleportCooldown = maxTeleportCooldown;
        this.teleportCooldown = 0;
        this.attackDelay = attackDelay; // Store delay
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        this.target = this.mob.method_5968();
        if (this.target == null) {
            return false;
        }

        // Cooldown check first
        if (this.teleportCooldown > 0) {
            // While the goal is idle, the cooldown only counts down here, once per poll.
            this.teleportCooldown--;
            return false; // Don't start if on cooldown
        }

        double distanceSq = this.mob.method_5858(this.target);
        double distance = Math.sqrt(distanceSq);

        // Check if conditions are met to teleport
        // Condition 1: Target is beyond part of followRange but within teleportRange
        if (distanceSq > followRange * followRange * 0.5 && distanceSq < teleportRange * teleportRange) {
            return true;
        }

        // Condition 2: Cannot pathfind (still keep this basic check)
        if (distanceSq <= followRange * followRange * 1.5) { // Check within slightly wider range
            double pathfindingFavor = this.mob.method_6144(this.target.method_24515(), this.mob.method_37908());
            if (pathfindingFavor < 0) { // Basic check if target is in a bad pathfinding spot
                return true;
            }
        }

        return false;
    }

    /**
     * Continues only while the delayed hit is pending. With attackDelay 0, the goal ends right
     * after start without attacking.
     */
    @Override
    public boolean method_6266() {
        // End goal if target is lost, dead, or attack has been performed
        return this.target != null && this.target.method_5805() && this.attackTimer > 0;
    }

    // Resets both teleport cooldown and sets the timer for the subsequent attack.
    @Override
    public void method_6269() {
        // Set on start, so the next start must wait maxTeleportCooldown decrements.
        this.teleportCooldown = this.maxTeleportCooldown; // Reset teleport cooldown
        this.attackTimer = this.attackDelay; // Start the delay timer for the attack
        this.mob.method_5942().method_6340(); // Stop current pathfinding before teleporting

        // Attempt to find a safe spot near the target to teleport to
        class_2338 targetPos = this.target.method_24515();
        class_1937 world = this.mob.method_37908();
        class_243 teleportTo = null;

        // Try several times to find a valid spot
        for (int i = 0; i < 30; ++i) {
            double x = targetPos.method_10263() + (this.mob.method_59922().method_43058() - 0.5) * 5.0;
            double y = targetPos.method_10264() + (this.mob.method_59922().method_43058() - 0.5) * 2.0;
            double z = targetPos.method_10260() + (this.mob.method_59922().method_43058() - 0.5) * 5.0;
            class_2338 checkPos = new class_2338((int)x, (int)y, (int)z);

            // Basic check: Can we stand at checkPos (feet and head)?
            if (world.method_8320(checkPos).method_45474() && world.method_8320(checkPos.method_10084()).method_45474() && world.method_8320(checkPos.method_10074()).method_26212(world, checkPos.method_10074())) {
                // Centres the mob on the block horizontally and stands it on the block's floor.
                teleportTo = new class_243(checkPos.method_10263() + 0.5, checkPos.method_10264(), checkPos.method_10260() + 0.5);
                break;
            }
        }

        // If a valid spot is found, teleport
        if (teleportTo != null) {
            this.mob.method_6082(teleportTo.method_10216(), teleportTo.method_10214(), teleportTo.method_10215(), true);
        } else {
            // If no spot found, pathfind normally as a fallback
            this.mob.method_5942().method_6335(this.target, this.speed);
            this.attackTimer = 0; // No teleport, so no delayed hit from afar
        }
    }

    // Handles the delayed attack logic.
    @Override
    public void method_6268() {
        this.mob.method_5988().method_6226(this.target, 30.0F, 30.0F);
        if (teleportCooldown > 0) {
            this.teleportCooldown--;
        }

        // Handle the delayed attack
        if (this.attackTimer > 0) {
            this.attackTimer--;
            // The hit fires once, when the timer reaches zero. After that, method_6266 returns
            // false and the goal stops.
            if (this.attackTimer == 0) {
                // Time to perform the attack - call tryAttack directly
                if (this.mob.method_37908() instanceof class_3218 serverWorld) {
                    this.mob.method_6121(serverWorld, this.target);
                }
                // Reset attack timer only, NOT the teleport cooldown
            }
        }
    }

    @Override
    public void method_6270() {
        this.target = null;
        this.attackTimer = 0; // Reset attack timer if goal stops early
        // Don't reset teleport cooldown here
    }
}
