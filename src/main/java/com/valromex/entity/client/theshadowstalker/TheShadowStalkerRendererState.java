package com.valromex.entity.client.theshadowstalker;

import net.minecraft.class_10042;
import net.minecraft.class_7094;

/**
 * Per-frame snapshot that the renderer fills from the entity: three animation states it owns, the
 * attack timeout and a fractional age in ticks.
 */
public class TheShadowStalkerRendererState extends class_10042 {

	public final class_7094 idleAnimationState = new class_7094();
	public final class_7094 walkAnimationState = new class_7094();
	public final class_7094 attackAnimationState = new class_7094();
	public int attackAnimationTimeout;
	public float age;

}
