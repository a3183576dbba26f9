// Stand-in for Minecraft's Registry (class_2378): entries by key, each registered once.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_2378<T> {
	Map<class_5321<T>, class_6880.class_6883<T>> entries();

	class_5321<? extends class_2378<T>> key();

	/**
	 * Registries here never freeze, so late registration succeeds where Minecraft's frozen
	 * registries throw.
	 */
	static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		if (registry.entries().containsKey(key)) {
			throw new IllegalStateException("Duplicate registration for " + key.value());
		}
		registry.entries().put(key, new class_6880.class_6883<>(key, entry));
		return entry;
	}

	static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
		class_5321<T> key = class_5321.method_29179(registry.key(), id);
		method_39197(registry, key, entry);
		return registry.entries().get(key);
	}

	default class_6880.class_6883<T> method_46747(class_5321<T> key) {
		class_6880.class_6883<T> entry = entries().get(key);
		if (entry == null) {
			throw new IllegalStateException("Missing registry entry " + key.value());
		}
		return entry;
	}

	static <T> class_7922<T> create(String name) {
		class_5321<class_2378<T>> key = class_5321.method_29180(class_2960.method_60655("minecraft", name));
		Map<class_5321<T>, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
		return new class_7922<>() {
			@Override
			public Map<class_5321<T>, class_6880.class_6883<T>> entries() {
				return entries;
			}

			@Override
			public class_5321<? extends class_2378<T>> key() {
				return key;
			}
		};
	}
}
