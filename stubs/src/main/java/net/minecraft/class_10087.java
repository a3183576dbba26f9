// Stand-in for Minecraft's ZombieVillagerRenderState (class_10087).
package net.minecraft;

public class class_10087 extends class_10086 implements class_10079 {
	public class_3850 villagerData;

	@Override
	public class_3850 method_62617() {
		return villagerData;
	}
}
