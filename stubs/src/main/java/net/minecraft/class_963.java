// Stand-in for Minecraft's VillagerEntityRenderer (class_963).
package net.minecraft;

public class class_963 extends class_927<class_1646, class_10080> {
	@Override
	public class_10080 method_55269() {
		return new class_10080();
	}

	@Override
	public void method_62354(class_1646 entity, class_10080 state, float tickProgress) {
		method_62567(entity, state, tickProgress);
	}

	/**
	 * Sets only villager data, unlike Minecraft, which also records whether the head is shaking.
	 */
	public void method_62567(class_1646 entity, class_10080 state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
		state.villagerData = entity.method_7231();
	}

	@Override
	public class_2960 method_3885(class_10080 state) {
		return method_4151(state);
	}

	public class_2960 method_4151(class_10080 state) {
		return texture("villager/villager");
	}
}
