// Stand-in for Minecraft's SnowballItem (class_1823): fired by a dispenser as a snowball carrying the stack.
package net.minecraft;

public class class_1823 extends class_1792 implements class_9463 {
	public class_1823(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1297 createEntity(class_1937 world, double x, double y, double z, class_1799 stack) {
		return new class_1680(world, x, y, z, stack);
	}
}
