// Stand-in for Minecraft's SpiderEntityRenderer (class_949).
package net.minecraft;

public class class_949<T extends class_1628> extends class_927<T, class_10042> {
	@Override
	public class_10042 method_55269() {
		return new class_10042();
	}

	@Override
	public void method_62354(T entity, class_10042 state, float tickProgress) {
		method_62539(entity, state, tickProgress);
	}

	public void method_62539(T entity, class_10042 state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
	}

	@Override
	public class_2960 method_3885(class_10042 state) {
		return texture("spider/spider");
	}
}
