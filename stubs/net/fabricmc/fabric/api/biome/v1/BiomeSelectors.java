// Stand-in for Fabric API's BiomeSelectors, not Fabric's code.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_5321;

/**
 * foundInOverworld matches a stored dimension key; Fabric's asks whether the biome can generate
 * there.
 */
public final class BiomeSelectors {
	public static Predicate<BiomeSelectionContext> all() {
		return context -> true;
	}

	@SafeVarargs
	public static Predicate<BiomeSelectionContext> excludeByKey(class_5321<class_1959>... keys) {
		Set<class_5321<class_1959>> excluded = Set.of(keys);
		return context -> !excluded.contains(context.biomeKey());
	}

	public static Predicate<BiomeSelectionContext> foundInOverworld() {
		return context -> context.dimension().equals(class_1937.field_25179);
	}
}
