// Stand-in for Minecraft's renderer class_913: its own updateRenderState and getTexture, which the generic ones forward to.
package net.minecraft;

public class class_913 extends class_927<class_1439, class_10037> {
	@Override
	public class_10037 method_55269() {
		return new class_10037();
	}

	@Override
	public void method_62354(class_1439 entity, class_10037 state, float tickProgress) {
		method_62467(entity, state, tickProgress);
	}

	public void method_62467(class_1439 entity, class_10037 state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
	}

	@Override
	public class_2960 method_3885(class_10037 state) {
		return method_3987(state);
	}

	public class_2960 method_3987(class_10037 state) {
		return texture("iron_golem/iron_golem");
	}
}
