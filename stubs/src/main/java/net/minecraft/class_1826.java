// Stand-in for Minecraft's SpawnEggItem (class_1826): used on a block, spawns its entity type on top of it.
package net.minecraft;

public class class_1826 extends class_1792 {
	public class_1826(class_1792.class_1793 settings) {
		super(settings);
	}

	public class_1297 useOnBlock(class_3218 world, class_2338 pos) {
		return entityType.method_47821(world, pos.method_10069(0, 1, 0), class_3730.field_16465);
	}
}
