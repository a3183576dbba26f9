// Stand-in for Minecraft's VillagerEntityRenderState (class_10080).
package net.minecraft;

public class class_10080 extends class_10042 implements class_10079 {
	public class_3850 villagerData;

	@Override
	public class_3850 method_62617() {
		return villagerData;
	}
}
