// Stand-in for Minecraft's ThrownItemEntity (class_3857): a thrown entity that carries an item.
package net.minecraft;

public abstract class class_3857 extends class_1682 {
	private class_1799 stack;

	protected class_3857(class_1299<?> type, class_1937 world, class_1799 stack) {
		super(type, world);
		this.stack = stack;
	}

	public void method_16940(class_1799 stack) {
		this.stack = stack;
	}

	public class_1799 method_7495() {
		return stack;
	}
}
