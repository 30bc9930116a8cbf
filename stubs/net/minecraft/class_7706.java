// Stand-in for Minecraft 1.21.5's ItemGroups, not Minecraft's code.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<class_1761> field_40205 = new class_5321<>(
			class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "spawn_eggs"));
}
