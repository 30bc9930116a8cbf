// Stand-in for Minecraft 1.21.5's WanderAroundFarGoal, not Minecraft's code: now and then walks to a random spot
// within 10 blocks.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
	private final class_1308 mob;
	private final double speed;

	public class_1394(class_1308 mob, double speed) {
		this.mob = mob;
		this.speed = speed;
		method_6265(EnumSet.of(class_4134.field_18405));
	}

	@Override
	public boolean method_6264() {
		return mob.method_5942().isIdle() && mob.method_59922().method_43048(120) == 0;
	}

	@Override
	public boolean method_6266() {
		return !mob.method_5942().isIdle();
	}

	@Override
	public void method_6269() {
		class_5819 random = mob.method_59922();
		mob.method_5942().moveTo(new class_243(mob.method_23317() + random.method_43048(21) - 10, mob.method_23318(),
				mob.method_23321() + random.method_43048(21) - 10), speed);
	}
}
