// Stand-in for Minecraft 1.21.5's Entity, not Minecraft's code: position, motion, a box from the type's dimensions,
// age and a data tracker. Motion is applied as a straight step, with no collision or gravity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
	protected final class_5819 field_5974;
	protected final class_2945 field_6011;
	public int field_6012;
	public boolean removed;
	/** Body yaw and head pitch in degrees; the distance walked drives the limb swing. */
	public float bodyYaw, pitch;
	public float distanceWalked;
	private final class_1299<?> type;
	private final class_1937 world;
	private class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = new class_243(0, 0, 0);

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.field_5974 = class_5819.create(world.field_9229.method_43048(Integer.MAX_VALUE));
		class_2945.class_9222 builder = new class_2945.class_9222();
		method_5693(builder);
		this.field_6011 = builder.build();
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	public void method_5773() {
		field_6012++;
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	public boolean method_5767() {
		return false;
	}

	public boolean method_7325() {
		return false;
	}

	public boolean method_5805() {
		return !removed;
	}

	protected void method_5712(class_2338 pos, class_2680 state) {
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch);
	}

	public class_1542 method_5870(class_3218 world, class_1792 item, int count) {
		class_1542 drop = new class_1542(world, item, count);
		drop.setPosition(pos.x(), pos.y(), pos.z());
		world.spawnEntity(drop);
		return drop;
	}

	public class_1937 method_37908() {
		return world;
	}

	public MinecraftServer method_5682() {
		return world instanceof class_3218 serverWorld ? serverWorld.server : null;
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public class_5819 method_59922() {
		return field_5974;
	}

	public void setPosition(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public class_243 method_19538() {
		return pos;
	}

	public double method_23317() {
		return pos.x();
	}

	public double method_23318() {
		return pos.y();
	}

	public double method_23321() {
		return pos.z();
	}

	public class_2338 method_24515() {
		return class_2338.ofFloored(pos.x(), pos.y(), pos.z());
	}

	public void setVelocity(class_243 velocity) {
		this.velocity = velocity;
	}

	public class_243 method_18798() {
		return velocity;
	}

	/** Moves by the velocity; a step over the ground turns the body that way and adds to the distance walked. */
	protected void move() {
		if (velocity.method_37268() > 0) {
			bodyYaw = (float) Math.toDegrees(Math.atan2(-velocity.x(), velocity.z()));
			distanceWalked += (float) Math.sqrt(velocity.method_37268());
		}
		setPosition(pos.x() + velocity.x(), pos.y() + velocity.y(), pos.z() + velocity.z());
	}

	public float method_17681() {
		return type.method_18386().width();
	}

	public float method_17682() {
		return type.method_18386().height();
	}

	public class_238 getBoundingBox() {
		return type.method_18386().method_30757(pos);
	}

	public double method_5858(class_1297 other) {
		double dx = pos.x() - other.pos.x(), dy = pos.y() - other.pos.y(), dz = pos.z() - other.pos.z();
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean method_24516(class_1297 other, double radius) {
		return method_5858(other) < radius * radius;
	}
}
