/*
 * Builds and poses the client-side model for the shadow stalker. getTexturedModelData creates a
 * part tree on a 64x64 texture: a head carrying horns, two arms each with an angled lower segment,
 * two legs and a body. The constructor takes the baked root and keeps the child named head. Each
 * frame, method_2819 resets every part and then plays at most one keyframe animation chosen from
 * the render state, checking attack first, then walk, then idle. Only when none of the three is
 * active does it turn the head from the state's yaw and pitch.
 */
package com.valromex.entity.client.theshadowstalker;

import com.valromex.TheShadowStalker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_7187;

import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public class TheShadowStalkerModel extends class_583<TheShadowStalkerRendererState> {

	/**
	 * The renderer bakes the root passed to the constructor from this key, which combines the mod
	 * namespace, the path the_shadow_stalker and the layer name main.
	 */
	public static final class_5601 MODEL_THE_SHADOW_STALKER_LAYER = new class_5601(
            class_2960.method_60655(TheShadowStalker.MOD_ID, "the_shadow_stalker"),
            "main"
    );
	
	private final class_630 root;
	private final class_630 head;
	
	/**
	 * Scratch vector handed to every animation call; it is static, so all instances and all frames
	 * share this one object.
	 */
	private static final Vector3f TEMP_VECTOR = new Vector3f();
	
	public TheShadowStalkerModel(class_630 root) {
		super(root);
		this.root = root;
		// Looked up by name, so this string must match the child name given to the head in
		// getTexturedModelData.
		this.head = root.method_32086("head");
	}
	
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// Each box is a texture offset followed by origin x, y, z and size in pixels. The head is
		// a 5x7x6 box whose texture starts at (28, 17), with its pivot at (2, -14, -1).
		class_5610 head = modelPartData.method_32117("head", class_5606.method_32108().method_32101(28, 17).method_32098(-4.0F,
				-7.0F, -1.0F, 5.0F, 7.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -14.0F, -1.0F));

		// Horns are a child of the head, so they follow its yaw and pitch; the four boxes form a
		// bar and an upright on each side, pivoted at (1, -4, 3) inside the head.
		class_5610 horns = head.method_32117("horns", class_5606.method_32108().method_32101(34, 14).method_32098(0.0F, -1.0F,
				-1.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(38, 49).method_32098(3.0F, -3.0F, -1.0F, 1.0F, 2.0F,
						1.0F, new class_5605(0.0F)).method_32101(28, 49).method_32098(-9.0F, -1.0F, -1.0F, 4.0F, 1.0F, 1.0F,
								new class_5605(0.0F)).method_32101(42, 49).method_32098(-9.0F, -3.0F, -1.0F, 1.0F, 2.0F, 1.0F,
										new class_5605(0.0F)),
				class_5603.method_32090(1.0F, -4.0F, 3.0F));

		class_5610 armL = modelPartData.method_32117("armL", class_5606.method_32108().method_32101(42, 30).method_32098(-2.0F,
				-2.0F, -2.0F, 3.0F, 15.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(8.0F, -9.0F, 2.0F));

		// The lower segment pivots 15 units below the arm's pivot and is tilted by -0.3491 radians
		// (about -20 degrees) around x, so the arm stays bent even when no animation plays.
		class_5610 cube_r1 = armL.method_32117("armL2_r1",
				class_5606.method_32108().method_32101(0, 43).method_32098(-2.0F, -3.0F, -2.0F, 3.0F, 8.0F, 4.0F,
						new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 15.0F, -1.0F, -0.3491F, 0.0F, 0.0F));

		class_5610 armR = modelPartData.method_32117("armR", class_5606.method_32108().method_32101(28, 30).method_32098(-2.0F,
				-2.0F, -2.0F, 3.0F, 15.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-6.0F, -9.0F, 2.0F));

		// Mirrors the left segment, but its pivot is at 14 rather than 15 and its box starts one
		// unit lower, at y -2.
		class_5610 cube_r2 = armR.method_32117("armR2_r1",
				class_5606.method_32108().method_32101(14, 43).method_32098(-2.0F, -2.0F, -2.0F, 3.0F, 8.0F, 4.0F,
						new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 14.0F, -1.0F, -0.3491F, 0.0F, 0.0F));

		class_5610 legL = modelPartData.method_32117("legL", class_5606.method_32108().method_32101(0, 17).method_32098(-1.0F,
				-2.0F, -2.0F, 3.0F, 22.0F, 4.0F, new class_5605(0.0F)).method_32101(44, 9).method_32098(-1.0F, 18.0F, -4.0F, 3.0F,
						2.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(3.0F, 4.0F, 2.0F));

		class_5610 legR = modelPartData.method_32117("legR", class_5606.method_32108().method_32101(14, 17).method_32098(-1.0F,
				-2.0F, -2.0F, 3.0F, 22.0F, 4.0F, new class_5605(0.0F)).method_32101(44, 13).method_32098(-1.0F, 18.0F, -4.0F, 3.0F,
						2.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(-3.0F, 4.0F, 2.0F));

		// Body boxes are placed relative to a pivot at y 24; for example, the 11x11x6 box at y -35
		// lands at y -11 from the root.
		class_5610 bb_main = modelPartData.method_32117("bb_main",
				class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, -35.0F, -1.0F, 11.0F, 11.0F, 6.0F,
						new class_5605(0.0F)).method_32101(34, 9).method_32098(-1.0F, -38.0F, 1.0F, 3.0F, 3.0F, 2.0F,
								new class_5605(0.0F)).method_32101(34, 0).method_32098(-2.0F, -25.0F, 0.0F, 5.0F, 5.0F, 4.0F,
										new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 24.0F, 0.0F));

		// The texture sheet is 64 by 64 pixels, and every UV offset above indexes into it.
		return class_5607.method_32110(modelData, 64, 64);
	}

	@Override
	public void method_2819(TheShadowStalkerRendererState state) {
		// Clears the previous frame's transforms on every part so that animations and head angles
		// do not pile up from one frame to the next.
		this.root.method_32088().forEach(class_630::method_41923);
		
		float currentTick = state.age;
		float limbAngle = state.field_53450;

		// Only the first active state plays; while attack is active, walk and idle are skipped for
		// that frame even if they are also active.
		if (state.attackAnimationState.method_41327()) {
			class_7187.method_41827(
					this,
					TheShadowStalkerAnimations.ANIM_THE_SHADOW_STALKER_ATTACK,
					state.attackAnimationState.method_61400(currentTick),
					1.0F,
					TEMP_VECTOR
					);

		} else if (state.walkAnimationState.method_41327()) {
			// Walk time is driven by the state's limb value rather than the clock, so playback
			// follows movement; a value of 1.5 maps to 300.
			class_7187.method_41827(
					this,
					TheShadowStalkerAnimations.ANIM_THE_SHADOW_STALKER_WALK,
					(long) (limbAngle * 200.0f),
					1.0f,
					TEMP_VECTOR
					);

		} else if (state.idleAnimationState.method_41327()) {
			// Idle time is age in ticks times 50, the milliseconds in one tick at 20 ticks per
			// second; an age of 40 gives 2000.
			class_7187.method_41827(
					this,
					TheShadowStalkerAnimations.ANIM_THE_SHADOW_STALKER_IDLE,
					(long) (currentTick * 50f),
					1f,
					TEMP_VECTOR
					);
		} else {
			// Head tracking applies only when no animation plays, so otherwise the animations
			// fully control the head.
			setHeadAngles(state.field_53447, state.field_53448);
		}
	}

	private void setHeadAngles(float headYaw, float headPitch) {
		// Angles arrive in degrees and are clamped first: a yaw of 50 becomes 30, and a pitch of
		// -40 becomes -25.
		headYaw = class_3532.method_15363(headYaw, -30.0F, 30.0F);
		headPitch = class_3532.method_15363(headPitch, -25.0F, 45.0F);

		// 0.017453292 is pi/180, which turns degrees into radians; a clamped yaw of 30 gives about
		// 0.5236.
		this.head.field_3675 = headYaw * 0.017453292F;
		this.head.field_3654 = headPitch * 0.017453292F;
	}
}
