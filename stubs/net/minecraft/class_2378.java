// Stand-in for Minecraft 1.21.5's Registry, not Minecraft's code.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> {
	Map<class_2960, T> entries();

	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.entries().put(id, value);
		return value;
	}
}
