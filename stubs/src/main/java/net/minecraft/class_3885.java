// Stand-in for Minecraft's VillagerClothingFeatureRenderer (class_3885): submits the villager's type and profession layers.
package net.minecraft;

public class class_3885<S extends class_10042 & class_10079> extends class_3887<S> {
	@Override
	public void method_4199(class_4587 matrices, class_11659 queue, int light, S state, float limbAngle, float limbDistance) {
		method_17151(matrices, queue, light, state, limbAngle, limbDistance);
	}

	/**
	 * Always submits both layers; Minecraft skips invisible mobs and the none profession, and adds
	 * level badges.
	 */
	public void method_17151(class_4587 matrices, class_11659 queue, int light, S state, float limbAngle, float limbDistance) {
		class_3850 data = state.method_62617();
		queue.submitLayer(state, layer("type", ((class_6880.class_6883<class_3854>) data.comp_3520()).registryKey()), light);
		queue.submitLayer(state, layer("profession", ((class_6880.class_6883<class_3852>) data.comp_3521()).registryKey()), light);
	}

	private static class_2960 layer(String kind, class_5321<?> key) {
		return class_2960.method_60655(key.value().namespace(), "textures/entity/villager/" + kind + "/" + key.value().path() + ".png");
	}
}
