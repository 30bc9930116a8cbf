// Stand-in for Minecraft 1.21.5's LookControl, not Minecraft's code: turns the head to face the entity at once.
package net.minecraft;

public class class_1333 {
	private final class_1308 mob;

	public class_1333(class_1308 mob) {
		this.mob = mob;
	}

	public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
		double dx = entity.method_23317() - mob.method_23317(), dz = entity.method_23321() - mob.method_23321();
		double dy = entity.method_23318() + entity.method_17682() * 0.85 - (mob.method_23318() + mob.method_17682() * 0.85);
		mob.headYaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
		mob.pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}
}
