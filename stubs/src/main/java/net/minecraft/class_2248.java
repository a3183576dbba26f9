// Stand-in for Minecraft's Block (class_2248); each block has its item.
package net.minecraft;

import java.util.Map;

/**
 * Builds a private item, unlike Minecraft's registered block item lookup.
 */
public class class_2248 extends class_4970 implements class_1935 {
	private final class_2680 defaultState;
	private final class_1792 item = new class_1792(new class_1792.class_1793());

	public class_2248() {
		this(Map.of());
	}

	protected class_2248(Map<class_2769<?>, Comparable<?>> defaults) {
		this.defaultState = new class_2680(this, defaults);
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	@Override
	public class_1792 method_8389() {
		return item;
	}
}
