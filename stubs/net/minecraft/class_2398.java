// Stand-in for Minecraft 1.21.5's ParticleTypes, not Minecraft's code: the particles the mod names.
package net.minecraft;

public final class class_2398 {
	public static final class_2400 field_11205 = new class_2400(class_2960.method_60655("minecraft", "crit"));
	public static final class_2400 field_11233 = new class_2400(class_2960.method_60655("minecraft", "squid_ink"));
}
