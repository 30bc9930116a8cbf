// Stand-in for Minecraft 1.21.5's ItemEntity, not Minecraft's code: a dropped item and its count.
package net.minecraft;

public class class_1542 extends class_1297 {
	private static final class_1299<class_1542> TYPE = new class_1299<>(null, null, new class_4048(0.25F, 0.25F), null);
	public final class_1792 item;
	public final int count;

	public class_1542(class_1937 world, class_1792 item, int count) {
		super(TYPE, world);
		this.item = item;
		this.count = count;
	}
}
