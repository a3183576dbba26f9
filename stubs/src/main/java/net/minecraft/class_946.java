// Stand-in for Minecraft's SkeletonEntityRenderer (class_946).
package net.minecraft;

public class class_946 extends class_9989<class_1613, class_10066> {
	@Override
	public class_10066 method_55269() {
		return new class_10066();
	}

	@Override
	public class_2960 method_3885(class_10066 state) {
		return method_62529(state);
	}

	public class_2960 method_62529(class_10066 state) {
		return texture("skeleton/skeleton");
	}
}
