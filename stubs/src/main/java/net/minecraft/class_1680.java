// Stand-in for Minecraft's SnowballEntity (class_1680).
package net.minecraft;

public class class_1680 extends class_3857 {
	public class_1680(class_1937 world, class_1309 owner, class_1799 stack) {
		super(class_1299.field_6068, world, stack);
		setOwner(owner);
		method_5808(owner.method_23317(), owner.method_23318() + 1.5, owner.method_23321(), owner.method_36454(), owner.method_36455());
	}

	public class_1680(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(class_1299.field_6068, world, stack);
		method_5808(x, y, z, 0.0F, 0.0F);
	}

	@Override
	protected void method_7454(class_3966 hitResult) {
		super.method_7454(hitResult);
		// Deals 0 to every target, where Minecraft gives blazes 3.
		hitResult.method_17782().method_64419(method_48923().method_48811(this, method_24921()), 0.0F);
	}
}
