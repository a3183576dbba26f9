// Stand-in for Minecraft's VillagerDataRenderState (class_10079).
package net.minecraft;

public interface class_10079 {
	class_3850 method_62617();
}
