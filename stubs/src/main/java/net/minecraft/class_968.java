// Stand-in for Minecraft's ZombieBaseEntityRenderer (class_968).
package net.minecraft;

public abstract class class_968<T extends class_1642, S extends class_10086> extends class_927<T, S> {
	@Override
	public void method_62354(T entity, S state, float tickProgress) {
		method_62369(entity, state, tickProgress);
	}

	/**
	 * Adds nothing to the base copy, unlike Minecraft, which also sets attacking and
	 * water-conversion flags.
	 */
	public void method_62369(T entity, S state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
	}

	@Override
	public class_2960 method_3885(S state) {
		return method_4163(state);
	}

	public class_2960 method_4163(S state) {
		return texture("zombie/zombie");
	}
}
