// Stand-in for Minecraft's FeatureRenderer (class_3887).
package net.minecraft;

public abstract class class_3887<S extends class_10017> {
	public abstract void method_4199(class_4587 matrices, class_11659 queue, int light, S state, float limbAngle, float limbDistance);
}
