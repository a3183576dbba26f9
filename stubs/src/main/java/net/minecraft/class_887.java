// Stand-in for Minecraft's renderer class_887: its own updateRenderState and getTexture, which the generic ones forward to.
package net.minecraft;

public class class_887 extends class_927<class_1548, class_10010> {
	@Override
	public class_10010 method_55269() {
		return new class_10010();
	}

	@Override
	public void method_62354(class_1548 entity, class_10010 state, float tickProgress) {
		method_62402(entity, state, tickProgress);
	}

	public void method_62402(class_1548 entity, class_10010 state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
	}

	@Override
	public class_2960 method_3885(class_10010 state) {
		return method_3899(state);
	}

	public class_2960 method_3899(class_10010 state) {
		return texture("creeper/creeper");
	}
}
