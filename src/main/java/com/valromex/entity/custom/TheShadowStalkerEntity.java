/*
 * Server and client logic for the shadow stalker. A synced boolean marks attacking; setting it
 * true starts a 40-tick timeout, which the server counts down before clearing the flag. The client
 * reads that flag each tick to choose one of three animation states. When health falls to a fifth
 * of the maximum and the cooldown has expired, the server enters an invisible phase: it swaps the
 * attack goals for a flee goal and applies two class_1293 entries until health recovers to 90%,
 * then reverses all of it. During the phase, any hit from a class_1657 or class_1309 attacker
 * kills it outright.
 */
package com.valromex.entity.custom;

import com.valromex.entity.ai.ShadowStalkerTeleportAttackGoal;
import com.valromex.entity.ai.TheShadowStalkerAttackGoal;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.minecraft.class_8111;

public class TheShadowStalkerEntity extends class_1588 {

	/**
	 * Tracked so the server's attacking state reaches clients; its default of false is registered
	 * in method_5693.
	 */
	private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(TheShadowStalkerEntity.class,
			class_2943.field_13323);

	public final class_7094 idleAnimationState = new class_7094();
	public final class_7094 walkAnimationState = new class_7094();
	public final class_7094 attackAnimationState = new class_7094();

	public int attackAnimationTimeout = 0;
	/**
	 * 40 ticks is two seconds at 20 ticks per second; the same value is passed to the melee goal.
	 */
	private static final int ATTACK_ANIMATION_DURATION_TICKS = 40;

	private boolean isInvisiblePhase = false;
	/**
	 * If the maximum is 50, the phase starts at 10 health or less and ends at 45 or more.
	 */
	private static final float INVISIBLE_HEALTH_PERCENTAGE = 0.2f;
	private static final float REVEAL_HEALTH_PERCENTAGE = 0.9f;
	private static final int INVISIBLE_COOLDOWN_TICKS = 1800; // 90 seconds * 20 ticks/second
	/**
	 * Set to 1800 on entry and counted down on every server tick, whether or not the phase is
	 * active.
	 */
	private int invisibleCooldownTimer = 0;
	private int currentInvisibleDuration = 0;
	private static final int INVISIBLE_DURATION_TICKS = 600; // 30 seconds * 20 ticks/second

	// Reference to the teleport attack goal to manage its priority
	private ShadowStalkerTeleportAttackGoal teleportAttackGoal;
	private TheShadowStalkerAttackGoal theshadowstalkerAttackGoal;
	/**
	 * The three goals are kept in fields so that the phase methods can remove and re-add the same
	 * instances.
	 */
	private class_1338<class_1657> fleeGoal;


	public TheShadowStalkerEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
		this.field_6194 = 30;
	}

	/**
	 * The second value, 0.28, is also passed to the teleport goal.
	 */
	public static class_5132.class_5133 createMobAttributes() {
	    return class_1588.method_26918()
	            .method_26868(class_5134.field_23716, 50D)
	            .method_26868(class_5134.field_23719, 0.28D)
	            .method_26868(class_5134.field_23721, 3.5D)
	            .method_26868(class_5134.field_23717, 40D)
	            .method_26868(class_5134.field_23724, 10D);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(ATTACKING, false);
	}

	public boolean method_6510() {
        // Reads the synced flag, so it gives the same answer on the client as on the server.
        return this.field_6011.method_12789(ATTACKING);
    }

    public void method_19540(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
        // Only a true value resets the countdown; passing false leaves the remaining ticks as they
        // are.
        if (attacking) {
            this.attackAnimationTimeout = ATTACK_ANIMATION_DURATION_TICKS;
        }
    }

	@Override
	protected void method_5959() {
		// Teleport Attack Goal (needs to be highest priority when active)
		this.teleportAttackGoal = new ShadowStalkerTeleportAttackGoal(this, 0.28,
				60f, 40f, 12, this.attackAnimationTimeout);

		// Basic melee attack (lower priority)
		this.theshadowstalkerAttackGoal = new TheShadowStalkerAttackGoal(this, 1.0D, true, ATTACK_ANIMATION_DURATION_TICKS);

		// Flee goal, only added during the invisible phase
		this.fleeGoal = new class_1338<>(this, class_1657.class, 10.0F, 1.2D, 2.0D);

		// Goals with smaller numbers take precedence, so teleport at 0 outranks melee at 1 and
		// every later goal.
		this.field_6201.method_6277(0, this.teleportAttackGoal); // Set teleport attack to a high priority
		this.field_6201.method_6277(1, this.theshadowstalkerAttackGoal); // Basic melee attack
		this.field_6201.method_6277(2, new class_1394(this, 0.8D));
		this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
		this.field_6201.method_6277(4, new class_1376(this));
		this.field_6201.method_6277(5, new class_1347(this));

		this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
		this.field_6185.method_6277(2, new class_1399(this));
	}

	private void checkAndEnterInvisiblePhase() {
		// All three conditions must hold: not already invisible, cooldown at zero, and health at
		// or below 20% of the maximum.
		if (!isInvisiblePhase && invisibleCooldownTimer <= 0 && this.method_6032() <= this.method_6063() * INVISIBLE_HEALTH_PERCENTAGE) {
			isInvisiblePhase = true;
			this.invisibleCooldownTimer = INVISIBLE_COOLDOWN_TICKS;
			this.currentInvisibleDuration = 0;
			// Both attack goals are removed and the flee goal takes slot 0, so during the phase
			// the mob keeps its distance instead of fighting.
			this.field_6201.method_6280(this.teleportAttackGoal); // Disable teleport attack
			this.field_6201.method_6280(this.theshadowstalkerAttackGoal); // Disable basic melee attack
			this.field_6201.method_6277(0, this.fleeGoal); // Activate flee goal
			// Integer.MAX_VALUE keeps both entries until the exit removes them; the second one
			// uses level 3 with all three display flags off.
			this.method_6092(new class_1293(class_1294.field_5905, Integer.MAX_VALUE, 0, true, true, true));
			this.method_6092(new class_1293(class_1294.field_5924, Integer.MAX_VALUE, 3, false, false, false));
			// Particles and sound are produced only on a server world: 50 particles spread 0.5 on
			// each axis, centred half a block above the feet.
			if (this.method_37908() instanceof class_3218 serverWorld) {
				serverWorld.method_65096(
						class_2398.field_11233,
						this.method_23317(), this.method_23318() + 0.5, this.method_23321(),
						50, 0.5, 0.5, 0.5, 0.1);
				this.method_37908().method_8396(null, this.method_24515(), class_3417.field_38075, class_3419.field_15251, 1.0F, 1.0F);
			}
		}
	}

	private void checkAndExitInvisiblePhase() {
		// Only this method ends the phase, once health is back to at least 90% of the maximum.
		if (isInvisiblePhase && this.method_6032() >= this.method_6063() * REVEAL_HEALTH_PERCENTAGE) {
			isInvisiblePhase = false;
			this.method_6016(class_1294.field_5905);
			this.method_6016(class_1294.field_5924);
			// The goals return to their original slots, teleport at 0 and melee at 1.
			this.field_6201.method_6277(0, this.teleportAttackGoal); // Re-enable teleport attack
			this.field_6201.method_6277(1, this.theshadowstalkerAttackGoal); // Re-enable basic melee attack
			this.field_6201.method_6280(this.fleeGoal); // Deactivate flee goal
			if (this.method_37908() instanceof class_3218 serverWorld) {
				serverWorld.method_65096(
						class_2398.field_11233,
						this.method_23317(), this.method_23318() + 0.5, this.method_23321(),
						50, 0.5, 0.5, 0.5, 0.1);
				this.method_37908().method_8396(null, this.method_24515(), class_3417.field_38075, class_3419.field_15251, 1.0F, 1.0F);
			}
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// Runs on both sides, so the client's copy counts down too.
		if (this.attackAnimationTimeout > 0) { this.attackAnimationTimeout--; }

		// Only the server clears the flag, on the tick the countdown reaches zero; if it is set
		// with 40 ticks left, it is cleared 40 ticks later.
		if (!this.method_37908().method_8608() && this.method_6510() && this.attackAnimationTimeout <= 0) { this.method_19540(false); }
			if (this.method_37908().method_8608()) {
				updateAnimationStates();
			}

		if (!this.method_37908().method_8608()) {
			// Entry is checked before exit, and since the thresholds are 20% and 90%, one tick can
			// do at most one of the two.
			checkAndEnterInvisiblePhase();
			checkAndExitInvisiblePhase();

			if (isInvisiblePhase) {
				currentInvisibleDuration++;
				if (this.method_37908() instanceof class_3218 serverWorld) {
					// Five particles per tick at a random point: within half the width on each
					// horizontal axis and within 0.25 above or below mid-height.
					serverWorld.method_65096(
							class_2398.field_11233,
							this.method_23317() + (this.field_5974.method_43058() - 0.5) * this.method_17681(),
							this.method_23318() + this.method_17682() / 2.0 + (this.field_5974.method_43058() - 0.5) * 0.5,
							this.method_23321() + (this.field_5974.method_43058() - 0.5) * this.method_17681(),
							5, 0.2, 0.2, 0.2, 0.01);
				}
			}
			// Counted after the checks, so the next entry can come at the earliest 1800 ticks
			// after the last one.
			if (invisibleCooldownTimer > 0) { invisibleCooldownTimer--; }
		}
	}
	
	@Override
	public boolean method_5767() {
		// Reports invisible during the phase even if the parent would not.
		return super.method_5767() || isInvisiblePhase;
	}

	private void updateAnimationStates() {
		// Exactly one state is started, checking attack first, then movement, then idle; the other
		// two are stopped.
		if (this.method_6510()) {
			this.attackAnimationState.method_41324(this.field_6012);
			this.walkAnimationState.method_41325();
			this.idleAnimationState.method_41325();
		} else if (isMoving()) {
			this.walkAnimationState.method_41324(this.field_6012);
			this.idleAnimationState.method_41325();
			this.attackAnimationState.method_41325();
		} else {
			this.idleAnimationState.method_41324(this.field_6012);
			this.walkAnimationState.method_41325();
			this.attackAnimationState.method_41325();
		}
	}

	public boolean isMoving() {
		// A squared length above 1.0E-6 means a speed above 0.001, so tiny drift still counts as
		// standing still.
		return this.method_18798().method_37268() > 1.0E-6D;
	}

	@Override
	public boolean method_64397(class_3218 serverWorld, class_1282 source, float amount) {
		// These five damage types are rejected: the hit shows particles and plays a sound, then
		// returns false without applying damage.
		if (source.method_49708(class_8111.field_42321)
				|| source.method_49708(class_8111.field_42322)
				|| source.method_49708(class_8111.field_42325)
				|| source.method_49708(class_8111.field_42349)
				|| source.method_49708(class_8111.field_42323)) {
			if (this.method_37908() instanceof class_3218 serverworld) {
				serverworld.method_65096(class_2398.field_11205, this.method_23317(), this.method_23318() + this.method_17682() / 2.0, this.method_23321(), 10, 0.5, 0.5, 0.5, 0.0);
				this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14833, class_3419.field_15254, 0.5F, 2.0F);
			}
			return false;
		}

		// During the phase, such a hit sets health to zero and runs the death handling directly,
		// whatever the amount; other sources take normal damage.
		if (isInvisiblePhase && (source.method_5529() instanceof class_1657 || source.method_5529() instanceof class_1309)) {
			this.method_6033(0.0f);
			this.method_6078(source);
			return true;
		}

		return super.method_64397(serverWorld, source, amount);
	}

	@Override
	protected void method_16077(class_3218 serverWorld, class_1282 source, boolean causedByPlayer) {
		super.method_16077(serverWorld, source, causedByPlayer);
		if (causedByPlayer) {
			// On half of player kills, 1 to 3 of one item drop (nextInt(3) gives 0 to 2, plus 1);
			// the other item drops once on every player kill.
			if (this.field_5974.method_43057() < 0.5F) {
				int amount = this.field_5974.method_43048(3) + 1;
				this.method_5870(serverWorld, class_1802.field_8477, amount);
			}
			this.method_5870(serverWorld, class_1802.field_8711, 1);
		}
	}

	@Override
	protected class_3414 method_5994() {
		return class_3417.field_14566;
	}

	@Override
	protected class_3414 method_6011(class_1282 source) {
		return class_3417.field_14688;
	}

	@Override
	protected class_3414 method_6002() {
		return class_3417.field_14648;
	}

	@Override
	protected void method_5712(class_2338 pos, class_2680 state) {
		// Plays its own step sound at volume 0.15, ignoring the block underfoot.
		this.method_5783(class_3417.field_37363, 0.15F, 1.0F);
	}

	public static <T extends class_1588> boolean canSpawn(class_1299<T> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
		// Uses the parent's standard spawn check unchanged.
		return class_1588.method_20680(type, world, spawnReason, pos, random);
	}
}
