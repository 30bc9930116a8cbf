package com.valromex.entity.ai;

import com.valromex.entity.custom.TheShadowStalkerEntity;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1366;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

/**
 * Melee goal with its own combined animation-and-attack cooldown and an attacking state kept on
 * the mob.
 */
public class TheShadowStalkerAttackGoal extends class_1366 {
    private final TheShadowStalkerEntity mob;
    private int attackAnimationAndActionCooldown; // Timer for animation duration AND attack cooldown
    private final double goalSpeed; // Store speed for start/stop
    private long attackAnimationDurationTicks; // Duration needs to match REAL animation length

    // Takes the mob, speed, memory flag, and **real animation duration in ticks**.
    // Duration (in ticks) should match the animation's length (seconds * 20).
    public TheShadowStalkerAttackGoal(TheShadowStalkerEntity mob, double speed, boolean pauseWhenMobIdle, long attackAnimationDurationTicks) {
        super(mob, speed, pauseWhenMobIdle);
        this.mob = mob;
        this.goalSpeed = speed; // Store speed
        this.attackAnimationAndActionCooldown = 0;
        this.attackAnimationDurationTicks = attackAnimationDurationTicks; // Store ACTUAL animation duration
    }

    // Initialize timers and clear the mob's attacking state.
    @Override
    public void method_6269() {
        super.method_6269(); // Call super start
        // Cleared on start so the first tick in reach can attack immediately.
        this.attackAnimationAndActionCooldown = 0;
        // Ensure mob is not locked in attacking state from a previous interrupted goal
        if (this.mob.method_6510()) {
            this.mob.method_19540(false); // Use the mob's method to set attacking state
        }
    }

    // Continue if target exists and is within follow range; while attacking, always continue.
    @Override
    public boolean method_6266() {
        // Stops once the target is gone or leaves the range read from the mob's attribute, even
        // mid-attack.
        if (this.mob.method_5968() == null || !this.mob.method_24516(this.mob.method_5968(), this.mob.method_45325(class_5134.field_23717))) {
            return false;
        }
        // If the mob is currently attacking, allow continuing.
        // Otherwise, defer to the standard MeleeAttackGoal logic.
        if (this.mob.method_6510()) {
            // The attacking state keeps the goal alive where the parent logic would end it.
            return true;
        }
        return super.method_6266();
    }

    // Reset timers when leaving the goal. If attacking state was still active, stop it.
    @Override
    public void method_6270() {
        super.method_6270();
        // If the goal is stopped and the attacking state was still active,
        if (this.mob.method_6510()) {
            this.mob.method_19540(false); // Force attacking state off
        }
        this.attackAnimationAndActionCooldown = 0; // Reset timer
    }

    // Handle attack logic, attacking state, and continuous movement.
    @Override
    public void method_6268() {
        class_1309 target = this.mob.method_5968();
        if (target == null) return;

        // Decrement the combined timer
        if (attackAnimationAndActionCooldown > 0) {
            attackAnimationAndActionCooldown--;
        }

        // Calculate distance to target
        double distSq = this.mob.method_5858(target);
        // A reach of 2.5 blocks gives 6.25 when squared, matching the squared distance above.
        double attackReachSq = 2.5F * 2.5F; // Attack reach squared (6.25 blocks sq)

        // --- Continuous Movement Logic ---
        // If the mob is in its attacking state, ensure navigation is stopped.
        if (this.mob.method_6510()) {
            // Attacking - ensure no movement
            this.mob.method_5942().method_6340();
            // Keep looking
            this.mob.method_5951(target, 30.0F, 30.0F);
        } else {
            // Not attacking. Ensure movement is set based on goal speed.
            this.mob.method_5942().method_6344(this.goalSpeed);
            // The path is re-issued every tick the mob is not attacking.
            this.mob.method_5942().method_6335(target, this.goalSpeed);
            this.mob.method_5951(target, 30.0F, 30.0F); // Keep looking
        }
        // --- End Continuous Movement Logic ---

        // --- Attack Execution Logic ---
        if (distSq <= attackReachSq) { // Check if within reach
            // If in reach and action is ready (cooldown == 0)
            if (attackAnimationAndActionCooldown <= 0 && !this.mob.method_6510()) { // Action ready AND not currently attacking -> Execute attack
                if (this.mob.method_37908() instanceof class_3218 serverWorld) {
                    boolean attacked = this.mob.method_6121(serverWorld, target);
                    if (attacked) {
                        // Attack hit! Enter the attacking state.
                        this.mob.method_19540(true);
                        // Applied only on a successful hit: 120 ticks, i.e. 6 seconds, at
                        // amplifier 3.
                        target.method_6092(new class_1293(class_1294.field_38092, 120, 3));
                        // Set the combined cooldown to animation duration + padding
                        this.attackAnimationAndActionCooldown = (int)this.attackAnimationDurationTicks + 10;
                    }
                } else {
                    System.err.println("Attempted to call tryAttack on client world!");
                }
            }
            // If the attack animation has played (only the 10 padding ticks left) -> clear the attacking state
            else if (this.mob.method_6510() && attackAnimationAndActionCooldown <= 10) {
                this.mob.method_19540(false);
            }

        }
        // If out of reach: movement toward the target is already handled above.
    }
} // End of Custom Attack Goal Definition
