// Stand-in for Minecraft 1.21.5's MobEntity, not Minecraft's code: goal and target selectors, navigation and look
// control, ticked on the server only.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	protected int field_6194;
	private final class_1408 navigation = new class_1408(this);
	private final class_1333 lookControl = new class_1333(this);
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (world instanceof class_3218) {
			method_5959();
		}
	}

	protected void method_5959() {
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (!method_37908().method_8608() && method_5805()) {
			field_6185.tick();
			field_6201.tick();
			navigation.tick();
			move();
		}
	}

	public class_1309 method_5968() {
		return target;
	}

	public void setTarget(class_1309 target) {
		this.target = target;
	}

	public class_1408 method_5942() {
		return navigation;
	}

	public class_1333 method_5988() {
		return lookControl;
	}

	public void method_5951(class_1297 entity, float maxYawChange, float maxPitchChange) {
		// Turns at once through the look control and ignores both turn limits.
		lookControl.method_6226(entity, maxYawChange, maxPitchChange);
	}

	protected class_3414 method_5994() {
		return null;
	}

	public static boolean method_20636(class_1299<? extends class_1308> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
		// Ignores the spawn reason, so a spawner gets no exemption, and asks for a solid block
		// below, where Minecraft asks whether that block allows spawning.
		class_2338 below = pos.method_10074();
		return world.method_8320(below).method_26212(world, below);
	}
}
