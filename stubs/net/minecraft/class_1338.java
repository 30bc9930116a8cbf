// Stand-in for Minecraft 1.21.5's FleeEntityGoal, not Minecraft's code: when an entity of the type is within the
// distance, runs that far straight away from it (fast when it is within 7 blocks).
package net.minecraft;

import java.util.EnumSet;

public class class_1338<T extends class_1309> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> fleeFrom;
	private final float distance;
	private final double slowSpeed, fastSpeed;
	private T threat;

	public class_1338(class_1308 mob, Class<T> fleeFrom, float distance, double slowSpeed, double fastSpeed) {
		this.mob = mob;
		this.fleeFrom = fleeFrom;
		this.distance = distance;
		this.slowSpeed = slowSpeed;
		this.fastSpeed = fastSpeed;
		method_6265(EnumSet.of(class_4134.field_18405));
	}

	@Override
	public boolean method_6264() {
		threat = mob.method_37908().nearest(fleeFrom, mob, distance, e -> true);
		return threat != null;
	}

	@Override
	public boolean method_6266() {
		return !mob.method_5942().isIdle();
	}

	@Override
	public void method_6269() {
		double dx = mob.method_23317() - threat.method_23317(), dz = mob.method_23321() - threat.method_23321();
		double length = Math.max(1.0E-4, Math.sqrt(dx * dx + dz * dz));
		class_243 away = new class_243(mob.method_23317() + dx / length * distance, mob.method_23318(), mob.method_23321() + dz / length * distance);
		mob.method_5942().moveTo(away, mob.method_5858(threat) < 49.0 ? fastSpeed : slowSpeed);
	}

	@Override
	public void method_6270() {
		mob.method_5942().method_6340();
	}
}
