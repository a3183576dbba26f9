// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

public final class class_5250 implements class_2561 {
	/**
	 * Keeps content only; Minecraft's text also has a style and siblings.
	 */
	private final class_7417 content;

	public class_5250(class_7417 content) {
		this.content = content;
	}

	@Override
	public class_7417 method_10851() {
		return content;
	}
}
