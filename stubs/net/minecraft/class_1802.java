// Stand-in for Minecraft 1.21.5's Items, not Minecraft's code: the items the mod names.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8477 = new class_1792(new class_1792.class_1793());
	public static final class_1792 field_8711 = new class_1792(new class_1792.class_1793());
}
