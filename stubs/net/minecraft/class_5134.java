// Stand-in for Minecraft 1.21.5's EntityAttributes, not Minecraft's code.
package net.minecraft;

/**
 * Empty entries with no id, default value or range.
 */
public final class class_5134 {
	public static final class_6880<class_1320> field_23716 = new class_6880<>() {};
	public static final class_6880<class_1320> field_23717 = new class_6880<>() {};
	public static final class_6880<class_1320> field_23719 = new class_6880<>() {};
	public static final class_6880<class_1320> field_23721 = new class_6880<>() {};
	public static final class_6880<class_1320> field_23724 = new class_6880<>() {};
}
