// Stand-in for Minecraft 1.21.5's ActiveTargetGoal, not Minecraft's code: targets the nearest living entity of the
// type within follow range (a player only in survival); lets go when it dies, leaves the range or stops qualifying.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> type;
	private final Predicate<class_1309> targetable = e -> !(e instanceof class_1657 player) || !(player.method_68878() || player.method_7325());
	private T found;

	public class_1400(class_1308 mob, Class<T> type, boolean checkVisibility) {
		this.mob = mob;
		this.type = type;
		method_6265(EnumSet.of(class_4134.TARGET));
	}

	@Override
	public boolean method_6264() {
		found = mob.method_37908().nearest(type, mob, mob.method_45325(class_5134.field_23717), targetable);
		return found != null;
	}

	@Override
	public boolean method_6266() {
		class_1309 target = mob.method_5968();
		return target != null && target.method_5805() && mob.method_24516(target, mob.method_45325(class_5134.field_23717)) && targetable.test(target);
	}

	@Override
	public void method_6269() {
		mob.setTarget(found);
	}

	@Override
	public void method_6270() {
		mob.setTarget(null);
	}
}
