// Stand-in for Minecraft 1.21.5's Transformation, not Minecraft's code: rotation targets and linear interpolation.
package net.minecraft;

import org.joml.Vector3f;

/**
 * Only the rotation target and linear interpolation exist, with no translation, scaling or
 * Catmull-Rom.
 */
public record class_7179(class_7182 comp_595, class_7186... comp_596) {
	@FunctionalInterface
	public interface class_7182 {
		void apply(class_630 part, Vector3f value);
	}

	public static final class class_7183 {
		public static final class_7182 field_37887 = class_630::method_41922;
	}

	@FunctionalInterface
	public interface class_7180 {
		Vector3f apply(Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);
	}

	public static final class class_7181 {
		public static final class_7180 field_37884 = (dest, delta, keyframes, start, end, scale) ->
				keyframes[start].comp_601().lerp(keyframes[end].comp_601(), delta, dest).mul(scale);
	}
}
