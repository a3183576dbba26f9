// Stand-in for Minecraft's renderer class_911: its own updateRenderState and getTexture, which the generic ones forward to.
package net.minecraft;

public class class_911 extends class_927<class_1584, class_10060> {
	@Override
	public class_10060 method_55269() {
		return new class_10060();
	}

	@Override
	public void method_62354(class_1584 entity, class_10060 state, float tickProgress) {
		method_62517(entity, state, tickProgress);
	}

	public void method_62517(class_1584 entity, class_10060 state, float tickProgress) {
		super.method_62354(entity, state, tickProgress);
	}

	@Override
	public class_2960 method_3885(class_10060 state) {
		return method_3984(state);
	}

	public class_2960 method_3984(class_10060 state) {
		return texture("illager/ravager");
	}
}
