// Stand-in for Minecraft 1.21.5's StatusEffects, not Minecraft's code.
package net.minecraft;

public final class class_1294 {
	public static final class_6880<class_1291> field_5905 = new class_6880<>() {};
	public static final class_6880<class_1291> field_5924 = new class_6880<>() {};
	public static final class_6880<class_1291> field_38092 = new class_6880<>() {};
}
