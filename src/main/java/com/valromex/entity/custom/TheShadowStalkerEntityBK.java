package com.valromex.entity.custom;

import com.valromex.entity.client.theshadowstalker.TheShadowStalkerAnimations;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;

/**
 * Mob whose attack animation is driven by the ATTACKING flag: the goal sets it on a landed hit,
 * and the tick clears it once attackAnimationTimeout runs out.
 */
public class TheShadowStalkerEntityBK extends class_1588 {


    // Synced data tracker for the attacking state
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(TheShadowStalkerEntityBK.class, class_2943.field_13323);

    // --- Animation States ---
    public final class_7094 idleAnimationState = new class_7094();
    public final class_7094 walkAnimationState = new class_7094();
    public final class_7094 attackAnimationState = new class_7094();


    // --- Attack Timing ---
    public int attackAnimationTimeout = 0; // Ticks left before the attacking state is cleared


    public TheShadowStalkerEntityBK(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Experience dropped on death
        this.field_6194 = 10;
    }


    public static class_5132.class_5133 createMobAttributes() {
        // The field_23717 value (32 here) is also read by TheShadowStalkerAttackGoal as the
        // distance past which it gives up on the target.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0D)
                .method_26868(class_5134.field_23719, 0.45D)
                .method_26868(class_5134.field_23721, 0.1D)
                .method_26868(class_5134.field_23717, 32.0D)
                .method_26868(class_5134.field_23724, 10.0D);
    }


    // --- Data Tracking Methods ---

    // Register the synced attacking state

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // The flag must be registered here, defaulting to false, before method_6510 can read it.
        builder.method_56912(ATTACKING, false);
    }

    // Check if currently attacking (synced to clients)
    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }

    // Set the attacking state
    public void method_19540(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
        // Only the true transition arms the timeout. Clearing leaves any remaining count to run
        // down. Seconds times 20 gives ticks, so a 1.5 second clip gives 30.
        if (attacking) {
            // Set how long the attack animation plays
            this.attackAnimationTimeout = (int) (TheShadowStalkerAnimations.ANIM_THE_SHADOW_STALKER_ATTACK.comp_597() * 20.0F);
        }
    }

    // --- AI Methods ---

    // Define goal selectors for mob behavior
    @Override
    protected void method_5959() {
        // A lower number wins, so the attack goal at 1 takes over from wandering at 2 whenever it
        // can run.
        this.field_6201.method_6277(0, new class_1347(this));
        // Higher attack goal priority
        this.field_6201.method_6277(1, new TheShadowStalkerAttackGoal(this, 1.0D, true));
        // Standard movement, slightly slower when not attacking
        this.field_6201.method_6277(2, new class_1394(this, 0.8D));
        // Looks at players nearby
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        // Looks around randomly
        this.field_6201.method_6277(4, new class_1376(this));

        // Target AI: Target nearest players first
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
        // Target AI: Revenge against other entities
        this.field_6185.method_6277(2, new class_1399(this));
    }

    // --- Tick Logic ---

    @Override
    public void method_5773() {
        super.method_5773();

        // Handle attack animation timeout on BOTH sides
        if (this.attackAnimationTimeout > 0) {
            // Counts down to 0 and stops there, never going negative.
            this.attackAnimationTimeout--;
        }

        // On the server side, reset the attacking data tracker when the animation finishes
        if (!method_37908().method_8608() && method_6510() && this.attackAnimationTimeout <= 0) {
            // Only the server writes the flag. Clients receive the change through the tracker and
            // fall back to walk or idle.
            method_19540(false);
        }

        if (this.method_37908().method_8608()) {
            // Animation states only matter for rendering, so they are updated on the client side
            // only.
            updateAnimationStates();
        }
    }

    // Manage which animation state is active on the client
    private void updateAnimationStates() {
        // Attack animation takes precedence
        if (method_6510()) {
            // Exactly one of the three states is left running each tick. The other two are stopped
            // so clips never overlap.
            this.attackAnimationState.method_41324(this.field_6012);
            this.walkAnimationState.method_41325();
            this.idleAnimationState.method_41325();
        } else if (isMoving()) {
            // Walk animation plays if attack is not running AND the entity is moving
            this.walkAnimationState.method_41324(this.field_6012);
            this.idleAnimationState.method_41325();
            this.attackAnimationState.method_41325();
        } else {
            // Idle animation plays when attack and walk are not running
            this.idleAnimationState.method_41324(this.field_6012);
            this.walkAnimationState.method_41325();
            this.attackAnimationState.method_41325();
        }
    }

    // Simple check to see if the entity is currently moving (used for walk animation)
    public boolean isMoving() {
        // A threshold above zero keeps near-zero leftover velocity from counting as walking.
        return this.method_18798().method_37268() > 1.0E-6D;
    }


    // --- Sounds ---

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14696;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14797;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14608;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(class_3417.field_14967, 0.15F, 1.0F);
    }


    // --- Custom Attack Goal ---
    public static class TheShadowStalkerAttackGoal extends class_1366 {
        /**
         * Typed as this mob so the goal can read and write its ATTACKING flag.
         */
        private final TheShadowStalkerEntityBK mob; // Reference to our mob class
        private int attackAnimationAndActionCooldown; // Timer managed by the goal
        private final double goalSpeed;

        public TheShadowStalkerAttackGoal(TheShadowStalkerEntityBK mob, double speed, boolean pauseWhenMobIdle) {
            super(mob, speed, pauseWhenMobIdle);
            this.mob = mob;
            this.goalSpeed = speed;
            this.attackAnimationAndActionCooldown = 0;
        }

        @Override
        public void method_6269() {
            super.method_6269();
            // A fresh start may strike on the very first tick in range.
            this.attackAnimationAndActionCooldown = 0; // Reset action cooldown
        }

        // Keep going while the target is within follow range; never abort mid-attack
        @Override
        public boolean method_6266() {
            class_1309 target = this.mob.method_5968();
            if (target != null && this.mob.method_24516(target, this.mob.method_45325(class_5134.field_23717))) {
                // While the flag is set, the goal keeps running even if super would stop, so the
                // animation is not cut off.
                if (this.mob.method_6510()) {
                    return true;
                }
                return super.method_6266();
            }
            return false;
        }

        @Override
        public void method_6270() {
            super.method_6270();
            // Clears the flag right away instead of waiting for the timeout to run down in the
            // tick.
            if (this.mob.method_6510()) {
                this.mob.method_19540(false);
            }
            this.attackAnimationAndActionCooldown = 0;
        }

        @Override
        public void method_6268() {
            class_1309 target = this.mob.method_5968();
            if (target == null) return;

            // Decrement action cooldown
            if (this.attackAnimationAndActionCooldown > 0) {
                this.attackAnimationAndActionCooldown--;
            }

            // --- Movement Logic (Based on state) ---
            double distanceSq = this.mob.method_5858(target);
            // Compared against squared distance to avoid a square root: 2.5 blocks gives 6.25.
            double attackRangeSq = 2.5 * 2.5; // Squared melee range

            // While the flag is set, the mob holds still and only turns to face the target.
            // Otherwise it paths toward it.
            if (!this.mob.method_6510()) {
                // Not attacking - Perform normal pathfinding
                this.mob.method_5942().method_6344(this.goalSpeed);
                this.mob.method_5942().method_6335(target, this.goalSpeed);
                // Manually look at the target as well
                this.mob.method_5951(target, 30.0F, 30.0F);
            } else {
                // Attacking - STOP moving
                this.mob.method_5942().method_6340();
                this.mob.method_5951(target, 30.0F, 30.0F); // Ensure the mob STAYS looking
            }

            // --- Attack Initiation Logic (In range AND ready) ---
            if (distanceSq <= attackRangeSq) {
                // This cooldown only counts down inside this goal's tick and is reset to 0 on
                // start and stop.
                if (this.attackAnimationAndActionCooldown <= 0) {
                    // The hit only happens on the server world. On a client the goal does nothing
                    // here.
                    if (this.mob.method_37908() instanceof class_3218 serverWorld) {
                        // We are on the server, safe to call tryAttack, performing the actual attack
                        boolean attacked = this.mob.method_6121(serverWorld, target);

                        // A miss leaves the cooldown at 0, so the mob retries on the next tick in
                        // range.
                        if (attacked) {
                            // Trigger animation state AND reset cooldown *only if attack was successful*
                            this.mob.method_19540(true); // Set the data tracker
                            target.method_6092(new class_1293(class_1294.field_38092, 100, 0));

                            // Set the AI's internal cooldown (in ticks)
                            this.attackAnimationAndActionCooldown = (int) (TheShadowStalkerAnimations.ANIM_THE_SHADOW_STALKER_ATTACK.comp_597() * 20.0F) + 10;
                        }
                    } else {
                        System.err.println("Attempted to call tryAttack on client world!");
                    }
                }
            } else {
                // Out of Melee Range - Stop any attack animation if it was somehow stuck
                if (this.mob.method_6510()) {
                    // Stepping beyond 2.5 blocks ends the animation early so the mob resumes
                    // chasing.
                    this.mob.method_19540(false);
                }
            }
        }
    }

}
