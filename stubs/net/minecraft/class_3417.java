// Stand-in for Minecraft 1.21.5's SoundEvents, not Minecraft's code: the sounds the mod names.
package net.minecraft;

/**
 * Sound events here are plain records that are never registered.
 */
public final class class_3417 {
	public static final class_3414 field_14566 = of("entity.ghast.ambient");
	public static final class_3414 field_14648 = of("entity.ghast.death");
	public static final class_3414 field_14688 = of("entity.wither.hurt");
	public static final class_3414 field_14696 = of("entity.enderman.ambient");
	public static final class_3414 field_14797 = of("entity.enderman.hurt");
	public static final class_3414 field_14608 = of("entity.enderman.death");
	public static final class_3414 field_14967 = of("entity.enderman.stare");
	public static final class_3414 field_14833 = of("block.anvil.land");
	public static final class_3414 field_37363 = of("block.sculk.step");
	public static final class_3414 field_38065 = of("entity.warden.death");
	public static final class_3414 field_38075 = of("entity.warden.roar");

	private static class_3414 of(String name) {
		return new class_3414(class_2960.method_60655("minecraft", name));
	}
}
