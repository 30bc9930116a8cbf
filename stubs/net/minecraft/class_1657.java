// Stand-in for Minecraft 1.21.5's PlayerEntity, not Minecraft's code: a game mode and an XP count.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	public boolean creative, spectator;
	public int experience;

	protected class_1657(class_1299<? extends class_1657> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_68878() {
		return creative;
	}

	@Override
	public boolean method_7325() {
		return spectator;
	}
}
