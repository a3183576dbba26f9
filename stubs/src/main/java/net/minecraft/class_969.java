// Stand-in for Minecraft's WolfEntityRenderer (class_969): the render state carries the wild or tame texture.
package net.minecraft;

public class class_969 extends class_927<class_1493, class_10085> {
	@Override
	public class_10085 method_55269() {
		return new class_10085();
	}

	@Override
	public void method_62354(class_1493 entity, class_10085 state, float tickProgress) {
		method_62581(entity, state, tickProgress);
	}

	public void method_62581(class_1493 entity, class_10085 state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
		state.field_53630 = texture(entity.method_6181() ? "wolf/wolf_tame" : "wolf/wolf");
	}

	@Override
	public class_2960 method_3885(class_10085 state) {
		return state.field_53630;
	}
}
