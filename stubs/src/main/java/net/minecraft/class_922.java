// Stand-in for Minecraft's LivingEntityRenderer (class_922).
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042> extends class_897<T, S> {
	public abstract class_2960 method_3885(S state);

	protected static class_2960 texture(String path) {
		return class_2960.method_60655("minecraft", "textures/entity/" + path + ".png");
	}
}
