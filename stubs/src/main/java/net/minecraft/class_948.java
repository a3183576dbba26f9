// Stand-in for Minecraft's renderer class_948: its own updateRenderState and getTexture, which the generic ones forward to.
package net.minecraft;

public class class_948 extends class_927<class_1473, class_10429> {
	@Override
	public class_10429 method_55269() {
		return new class_10429();
	}

	@Override
	public void method_62354(class_1473 entity, class_10429 state, float tickProgress) {
		method_62536(entity, state, tickProgress);
	}

	public void method_62536(class_1473 entity, class_10429 state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
	}

	@Override
	public class_2960 method_3885(class_10429 state) {
		return method_65571(state);
	}

	public class_2960 method_65571(class_10429 state) {
		return texture("snow_golem");
	}
}
