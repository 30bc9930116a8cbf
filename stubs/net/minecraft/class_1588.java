// Stand-in for Minecraft 1.21.5's HostileEntity (with PathAwareEntity's pathfinding favour), not Minecraft's code.
package net.minecraft;

public abstract class class_1588 extends class_1308 {
	protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
		super(type, world);
	}

	public static class_5132.class_5133 method_26918() {
		return createLivingAttributes().method_26868(class_5134.field_23721, 2.0).method_26868(class_5134.field_23717, 16.0);
	}

	/** Dark spots are favoured: 0.5 minus the brightness (light level / 15). */
	public float method_6144(class_2338 pos, class_1936 world) {
		return 0.5F - world.getLightLevel(pos) / 15.0F;
	}

	/** Only in the dark (light level 0), then the ordinary mob rule. */
	public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
		return world.getLightLevel(pos) == 0 && method_20636(type, world, reason, pos, random);
	}
}
