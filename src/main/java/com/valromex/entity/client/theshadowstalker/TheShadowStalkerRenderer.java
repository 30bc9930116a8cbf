/*
 * Draws the shadow stalker with its model and a fixed texture. Each frame, method_62355 copies the
 * entity's attacking and moving flags into the render state's animation states and stores a
 * fractional age, and the model then reads them. method_4054 halves the pose when a base state
 * flag is set, then hands off to the parent render.
 */
package com.valromex.entity.client.theshadowstalker;

import com.valromex.TheShadowStalker;
import com.valromex.entity.custom.TheShadowStalkerEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class TheShadowStalkerRenderer extends class_927<TheShadowStalkerEntity, TheShadowStalkerRendererState, TheShadowStalkerModel> {

	private static final class_2960 TEXTURE = class_2960.method_60655(TheShadowStalker.MOD_ID, "textures/entity/the_shadow_stalker.png");


	public TheShadowStalkerRenderer(class_5617.class_5618 context) {
		// The model is built from the part baked for the shared layer key; 0.5 is the parent's
		// shadow radius.
		super(context, new TheShadowStalkerModel(context.method_32167(TheShadowStalkerModel.MODEL_THE_SHADOW_STALKER_LAYER)), 0.5f);
	}

	@Override
	public class_2960 method_3885(TheShadowStalkerRendererState state) {
		return TEXTURE;
	}

	@Override
	public void method_4054(TheShadowStalkerRendererState state, class_4587 matrixStack,
			class_4597 vertexConsumerProvider, int light) {
		if (state.field_53457) {
			// Halving the stack scale before the parent render shrinks the whole model; the else
			// branch scales by 1, which leaves the stack unchanged.
			matrixStack.method_22905(0.5F, 0.5F, 0.5F);
		} else {
			matrixStack.method_22905(1.0F, 1.0F, 1.0F);
		}
		super.method_4054(state, matrixStack, vertexConsumerProvider, light);
	}

	@Override
	public TheShadowStalkerRendererState method_55269() {
		return new TheShadowStalkerRendererState();
	}

	
	@Override
	public void method_62355(TheShadowStalkerEntity livingEntity, TheShadowStalkerRendererState renderState, float partialTick) {
		// The parent runs first so the base fields are filled before the animation fields are set.
		super.method_62355(livingEntity, renderState, partialTick);

		// Sync animation states from the entity's data.
		if (livingEntity.method_6510()) {
			// Started from the entity's whole-tick age and stopped as soon as attacking ends, so
			// the model moves on to checking walk.
			renderState.attackAnimationState.method_41324(livingEntity.field_6012);
		} else {
			renderState.attackAnimationState.method_41325();
		}

		if (livingEntity.isMoving()) {
			renderState.walkAnimationState.method_41324(livingEntity.field_6012);
		} else {
			renderState.walkAnimationState.method_41325();
		}
		renderState.attackAnimationTimeout = livingEntity.attackAnimationTimeout;
		// Adding the partial tick lets idle time advance smoothly between ticks; an age of 40 with
		// a partial tick of 0.25 gives 40.25.
		renderState.age = livingEntity.field_6012 + partialTick;
	}
}
