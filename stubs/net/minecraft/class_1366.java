// Stand-in for Minecraft 1.21.5's MeleeAttackGoal, not Minecraft's code: runs while the target lives and heads for it.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
	private final class_1308 mob;
	private final double speed;

	public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
		this.mob = mob;
		this.speed = speed;
		method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		return mob.method_5968() != null && mob.method_5968().method_5805();
	}

	@Override
	public void method_6269() {
		mob.method_5942().method_6335(mob.method_5968(), speed);
	}

	@Override
	public void method_6270() {
		mob.method_5942().method_6340();
	}
}
