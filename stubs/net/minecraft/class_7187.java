// Stand-in for Minecraft 1.21.5's AnimationHelper, not Minecraft's code: poses parts, found by bone name, from a
// clip's keyframes at a running time in milliseconds (looping clips wrap, others hold their last pose).
package net.minecraft;

import org.joml.Vector3f;

public final class class_7187 {
	public static void method_41827(class_583<?> model, class_7184 animation, long runningTimeMs, float scale, Vector3f tempVec) {
		long lengthMs = (long) (animation.comp_597() * 1000.0F);
		float seconds = (animation.comp_598() && lengthMs > 0 ? runningTimeMs % lengthMs : runningTimeMs) / 1000.0F;
		model.lastAnimation = animation;
		animation.comp_599().forEach((bone, transformations) -> model.method_62104(bone).ifPresent(part -> {
			for (class_7179 transformation : transformations) {
				class_7186[] keyframes = transformation.comp_596();
				int start = 0;
				while (start < keyframes.length - 1 && keyframes[start + 1].comp_600() <= seconds) {
					start++;
				}
				int end = Math.min(start + 1, keyframes.length - 1);
				float span = keyframes[end].comp_600() - keyframes[start].comp_600();
				float delta = span > 0 ? Math.min(1.0F, Math.max(0.0F, (seconds - keyframes[start].comp_600()) / span)) : 0.0F;
				transformation.comp_595().apply(part, keyframes[end].comp_602().apply(tempVec, delta, keyframes, start, end, scale));
			}
		}));
	}

	public static Vector3f method_41829(float x, float y, float z) {
		return new Vector3f(x * (float) (Math.PI / 180.0), y * (float) (Math.PI / 180.0), z * (float) (Math.PI / 180.0));
	}
}
