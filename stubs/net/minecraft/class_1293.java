// Stand-in for Minecraft 1.21.5's StatusEffectInstance, not Minecraft's code.
package net.minecraft;

public final class class_1293 {
	public final class_6880<class_1291> effect;
	public int duration;
	public final int amplifier;

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/**
	 * Ignores the ambient, particle and icon flags, which Minecraft's class stores.
	 */
	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this(effect, duration, amplifier);
	}
}
