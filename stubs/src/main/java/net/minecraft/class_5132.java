// Stand-in for Minecraft's DefaultAttributeContainer (class_5132) and its Builder (class_5133).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5132 {
	private final Map<String, Double> values;

	private class_5132(Map<String, Double> values) {
		this.values = values;
	}

	public double baseValue(String attribute) {
		return values.get(attribute);
	}

	public static final class class_5133 {
		/**
		 * Starts with max_health 20, unlike Minecraft's empty builder.
		 */
		private final Map<String, Double> values = new HashMap<>(Map.of("max_health", 20.0));

		public class_5133 add(String attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public class_5132 build() {
			return new class_5132(Map.copyOf(values));
		}
	}
}
