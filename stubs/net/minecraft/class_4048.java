// Stand-in for Minecraft 1.21.5's EntityDimensions, not Minecraft's code.
package net.minecraft;

public record class_4048(float width, float height) {
	public class_238 method_30757(class_243 pos) {
		double half = width / 2.0;
		return new class_238(pos.x() - half, pos.y(), pos.z() - half, pos.x() + half, pos.y() + height, pos.z() + half);
	}
}
