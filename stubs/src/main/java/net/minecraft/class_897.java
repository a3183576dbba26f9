// Stand-in for Minecraft's EntityRenderer (class_897): fills a render state from an entity (nothing is drawn).
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
	public abstract S method_55269();

	public void method_62354(T entity, S state, float tickProgress) {
	}
}
