// Stand-in for Minecraft 1.21.5's EntityNavigation, not Minecraft's code: no path finding; each tick the mob steps
// straight toward its target entity or spot at speed x its movement speed, and stops within a block of it.
package net.minecraft;

public class class_1408 {
	private final class_1308 mob;
	private class_1297 targetEntity;
	private class_243 targetPos;
	private double speed;

	public class_1408(class_1308 mob) {
		this.mob = mob;
	}

	public boolean method_6335(class_1297 entity, double speed) {
		targetEntity = entity;
		targetPos = null;
		this.speed = speed;
		return true;
	}

	public void moveTo(class_243 pos, double speed) {
		targetEntity = null;
		targetPos = pos;
		this.speed = speed;
	}

	public void method_6344(double speed) {
		this.speed = speed;
	}

	public void method_6340() {
		targetEntity = null;
		targetPos = null;
	}

	public boolean isIdle() {
		return targetEntity == null && targetPos == null;
	}

	public void tick() {
		class_243 goal = targetEntity != null ? targetEntity.method_19538() : targetPos;
		class_243 here = mob.method_19538();
		double dx = goal == null ? 0 : goal.x() - here.x(), dz = goal == null ? 0 : goal.z() - here.z();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (goal == null || distance < 1.0) {
			targetPos = null;
			mob.setVelocity(new class_243(0, 0, 0));
			return;
		}
		double step = Math.min(distance - 0.5, speed * mob.method_45325(class_5134.field_23719));
		mob.setVelocity(new class_243(dx / distance * step, 0, dz / distance * step));
	}
}
