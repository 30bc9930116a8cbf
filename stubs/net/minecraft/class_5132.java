// Stand-in for Minecraft 1.21.5's DefaultAttributeContainer, not Minecraft's code: base values only, no modifiers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * A missing attribute throws NullPointerException here, where the game throws
 * IllegalArgumentException.
 */
public final class class_5132 {
	private final Map<class_6880<class_1320>, Double> values;

	private class_5132(Map<class_6880<class_1320>, Double> values) {
		this.values = values;
	}

	public double getValue(class_6880<class_1320> attribute) {
		return values.get(attribute);
	}

	public static final class class_5133 {
		private final Map<class_6880<class_1320>, Double> values = new HashMap<>();

		public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
			values.put(attribute, baseValue);
			return this;
		}

		public class_5132 build() {
			return new class_5132(new HashMap<>(values));
		}
	}
}
