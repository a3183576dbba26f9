// Stand-in for Minecraft's State (class_2688): an owner and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
	protected final O owner;
	protected final Map<class_2769<?>, Comparable<?>> properties;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> properties) {
		this.owner = owner;
		this.properties = properties;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		T value = (T) properties.get(property);
		if (value == null) {
			throw new IllegalArgumentException("No property " + property + " on " + owner);
		}
		return value;
	}

	/**
	 * Adds a missing property and builds a new state; Minecraft throws for unknown properties and
	 * returns shared instances.
	 */
	public <T extends Comparable<T>> S with(class_2769<T> property, T value) {
		Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(properties);
		changed.put(property, value);
		return create(changed);
	}

	protected abstract S create(Map<class_2769<?>, Comparable<?>> properties);

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2688<?, ?> s && s.owner == owner && s.properties.equals(properties);
	}

	@Override
	public int hashCode() {
		return owner.hashCode() * 31 + properties.hashCode();
	}
}
