// Stand-in for Minecraft 1.21.5's ServerPlayerEntity, not Minecraft's code.
package net.minecraft;

public class class_3222 extends class_1657 {
	public static final class_1299<class_3222> TYPE = new class_1299<>(null, null, new class_4048(0.6F, 1.8F), null);

	public class_3222(class_1937 world) {
		super(TYPE, world);
	}
}
