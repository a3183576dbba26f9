// Stand-in for Minecraft's renderer class_971: its own updateRenderState and getTexture, which the generic ones forward to.
package net.minecraft;

public class class_971 extends class_927<class_1641, class_10087> {
	@Override
	public class_10087 method_55269() {
		return new class_10087();
	}

	@Override
	public void method_62354(class_1641 entity, class_10087 state, float tickProgress) {
		method_62585(entity, state, tickProgress);
	}

	public void method_62585(class_1641 entity, class_10087 state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
	}

	@Override
	public class_2960 method_3885(class_10087 state) {
		return method_4175(state);
	}

	public class_2960 method_4175(class_10087 state) {
		return texture("zombie_villager/zombie_villager");
	}
}
