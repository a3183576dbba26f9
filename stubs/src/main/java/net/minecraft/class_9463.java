// Stand-in for Minecraft's ProjectileItem (class_9463).
package net.minecraft;

public interface class_9463 {
	class_1297 createEntity(class_1937 world, double x, double y, double z, class_1799 stack);
}
