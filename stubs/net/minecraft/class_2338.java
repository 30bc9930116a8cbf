// Stand-in for Minecraft 1.21.5's BlockPos (with Vec3i's members), not Minecraft's code.
package net.minecraft;

/**
 * An immutable record only, with no mutable variant.
 */
public record class_2338(int x, int y, int z) {
	public static class_2338 ofFloored(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public double method_40081(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public class_2338 method_10069(int x, int y, int z) {
		return new class_2338(this.x + x, this.y + y, this.z + z);
	}

	public class_2338 method_10074() {
		return method_10069(0, -1, 0);
	}

	public class_2338 method_10084() {
		return method_10069(0, 1, 0);
	}
}
