// Stand-in for Minecraft 1.21.5's LookAroundGoal, not Minecraft's code: now and then turns the head a random way.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
	private final class_1308 mob;

	public class_1376(class_1308 mob) {
		this.mob = mob;
		method_6265(EnumSet.of(class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		return mob.method_59922().method_43057() < 0.02F;
	}

	@Override
	public void method_6269() {
		mob.headYaw = mob.method_59922().method_43057() * 360.0F - 180.0F;
	}
}
