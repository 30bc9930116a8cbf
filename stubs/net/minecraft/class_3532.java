// Stand-in for Minecraft 1.21.5's MathHelper, not Minecraft's code.
package net.minecraft;

public final class class_3532 {
	public static float method_15363(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}
}
