// Stand-in for Minecraft 1.21.5's SpawnRestriction, not Minecraft's code: keeps each type's placement rule for the
// host's natural spawning to ask.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
	private static final Map<class_1299<?>, class_4306<?>> PREDICATES = new HashMap<>();

	public static <T extends class_1308> void method_20637(class_1299<T> type, class_9169 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
		PREDICATES.put(type, predicate);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1297> boolean canSpawn(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
		class_4306<T> predicate = (class_4306<T>) PREDICATES.get(type);
		return predicate == null || predicate.test(type, world, reason, pos, random);
	}

	@FunctionalInterface
	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
	}
}
