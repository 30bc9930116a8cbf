// Stand-in for Minecraft 1.21.5's BlockState, not Minecraft's code: air or a solid full block.
package net.minecraft;

public final class class_2680 {
	public static final class_2680 AIR = new class_2680(false);
	public static final class_2680 STONE = new class_2680(true);
	private final boolean solid;

	private class_2680(boolean solid) {
		this.solid = solid;
	}

	public boolean method_26212(class_1936 world, class_2338 pos) {
		return solid;
	}

	public boolean method_45474() {
		return !solid;
	}
}
