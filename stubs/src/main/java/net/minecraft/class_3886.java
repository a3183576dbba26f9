// Stand-in for Minecraft's ZombieEntityRenderer (class_3886).
package net.minecraft;

public class class_3886 extends class_968<class_1642, class_10086> {
	@Override
	public class_10086 method_55269() {
		return new class_10086();
	}
}
