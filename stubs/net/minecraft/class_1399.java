// Stand-in for Minecraft 1.21.5's RevengeGoal, not Minecraft's code: targets the living entity that last hurt the mob.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
	private final class_1308 mob;

	public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {
		this.mob = mob;
		method_6265(EnumSet.of(class_4134.TARGET));
	}

	@Override
	public boolean method_6264() {
		return mob.attacker != null && mob.attacker.method_5805() && mob.attacker != mob.method_5968();
	}

	@Override
	public void method_6269() {
		mob.setTarget(mob.attacker);
	}
}
