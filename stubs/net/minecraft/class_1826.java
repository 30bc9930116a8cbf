// Stand-in for Minecraft 1.21.5's SpawnEggItem, not Minecraft's code: used on a block, spawns its type on top of it.
package net.minecraft;

public class class_1826 extends class_1792 {
	private final class_1299<? extends class_1308> type;

	public class_1826(class_1299<? extends class_1308> type, class_1792.class_1793 settings) {
		super(settings);
		this.type = type;
	}

	public class_1308 useOnBlock(class_3218 world, class_2338 clicked) {
		return type.method_47821(world, clicked.method_10084(), class_3730.SPAWN_EGG);
	}
}
