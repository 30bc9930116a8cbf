// Stand-in for Minecraft 1.21.5's Registries, not Minecraft's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
	public static final class_2378<class_1299<?>> field_41177 = create();
	public static final class_2378<class_1792> field_41178 = create();

	private static <T> class_2378<T> create() {
		Map<class_2960, T> entries = new HashMap<>();
		return () -> entries;
	}
}
