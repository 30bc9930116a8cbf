// Stand-in for Minecraft 1.21.5's Vec3d, not Minecraft's code.
package net.minecraft;

public record class_243(double x, double y, double z) {
	public static class_243 method_24955(class_2338 pos) {
		return new class_243(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
	}

	public double method_10216() {
		return x;
	}

	public double method_10214() {
		return y;
	}

	public double method_10215() {
		return z;
	}

	public double method_1022(class_243 other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public double method_37268() {
		return x * x + z * z;
	}
}
