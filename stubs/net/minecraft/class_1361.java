// Stand-in for Minecraft 1.21.5's LookAtEntityGoal, not Minecraft's code: looks at the nearest entity of the type in range.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
	private final class_1308 mob;
	private final Class<? extends class_1309> type;
	private final float range;
	private class_1309 target;

	public class_1361(class_1308 mob, Class<? extends class_1309> type, float range) {
		this.mob = mob;
		this.type = type;
		this.range = range;
		method_6265(EnumSet.of(class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		target = mob.method_37908().nearest(type, mob, range, e -> true);
		return target != null;
	}

	@Override
	public boolean method_6266() {
		return target.method_5805() && mob.method_24516(target, range);
	}

	@Override
	public void method_6268() {
		mob.method_5988().method_6226(target, 10.0F, 10.0F);
	}
}
