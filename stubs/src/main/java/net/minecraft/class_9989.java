// Stand-in for Minecraft's AbstractSkeletonEntityRenderer (class_9989).
package net.minecraft;

public abstract class class_9989<T extends class_1547, S extends class_10066> extends class_927<T, S> {
	@Override
	public void method_62354(T entity, S state, float tickProgress) {
		method_62367(entity, state, tickProgress);
	}

	/**
	 * Skips the attacking, shaking and bow-holding flags that Minecraft sets here.
	 */
	public void method_62367(T entity, S state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
	}
}
