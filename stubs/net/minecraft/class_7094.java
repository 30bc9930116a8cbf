// Stand-in for Minecraft 1.21.5's AnimationState, not Minecraft's code.
package net.minecraft;

public class class_7094 {
	private int startTick = Integer.MIN_VALUE;

	public void method_41322(int tick) {
		startTick = tick;
	}

	public void method_41324(int tick) {
		if (!method_41327()) {
			method_41322(tick);
		}
	}

	public void method_41325() {
		startTick = Integer.MIN_VALUE;
	}

	public boolean method_41327() {
		return startTick != Integer.MIN_VALUE;
	}

	/** Milliseconds since the start: 50 per tick. */
	public long method_61400(float age) {
		return (long) ((age - startTick) * 50.0F);
	}
}
