// Stand-in for Minecraft's ThrownEntity (class_1682): moves by its velocity each tick, with gravity.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
	protected class_1682(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		method_5808(method_23317() + velocityX, method_23318() + velocityY, method_23321() + velocityZ, method_36454(), method_36455());
		velocityY -= 0.03;
	}
}
