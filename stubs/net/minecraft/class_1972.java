// Stand-in for Minecraft 1.21.5's BiomeKeys, not Minecraft's code: the keys the mod names.
package net.minecraft;

public final class class_1972 {
	public static final class_5321<class_1959> field_9423 = of("ocean");
	public static final class_5321<class_1959> field_9446 = of("deep_ocean");
	public static final class_5321<class_1959> field_9467 = of("cold_ocean");
	public static final class_5321<class_1959> field_9470 = of("deep_cold_ocean");
	public static final class_5321<class_1959> field_9435 = of("frozen_ocean");
	public static final class_5321<class_1959> field_9418 = of("deep_frozen_ocean");
	public static final class_5321<class_1959> field_9441 = of("lukewarm_ocean");
	public static final class_5321<class_1959> field_9439 = of("deep_lukewarm_ocean");
	public static final class_5321<class_1959> field_9408 = of("warm_ocean");
	public static final class_5321<class_1959> field_9438 = of("river");

	private static class_5321<class_1959> of(String name) {
		return new class_5321<>(class_2960.method_60655("minecraft", "worldgen/biome"), class_2960.method_60655("minecraft", name));
	}
}
