// Stand-in for Minecraft's VillagerEntity (class_1646): a plains villager without a profession until its data changes.
package net.minecraft;

public class class_1646 extends class_3988 {
	private class_3850 villagerData = new class_3850(
		class_7923.field_41194.method_46747(class_3854.PLAINS),
		class_7923.field_41195.method_46747(class_3852.field_17051),
		1
	);

	public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
		super(type, world);
	}

	public class_3850 method_7231() {
		return villagerData;
	}

	public void method_7195(class_3850 villagerData) {
		this.villagerData = villagerData;
	}
}
