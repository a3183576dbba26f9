// Stand-in for Minecraft's renderer class_945: its own updateRenderState and getTexture, which the generic ones forward to.
package net.minecraft;

public class class_945 extends class_927<class_1621, class_10067> {
	@Override
	public class_10067 method_55269() {
		return new class_10067();
	}

	@Override
	public void method_62354(class_1621 entity, class_10067 state, float tickProgress) {
		method_62531(entity, state, tickProgress);
	}

	public void method_62531(class_1621 entity, class_10067 state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
	}

	@Override
	public class_2960 method_3885(class_10067 state) {
		return method_4116(state);
	}

	public class_2960 method_4116(class_10067 state) {
		return texture("slime/slime");
	}
}
