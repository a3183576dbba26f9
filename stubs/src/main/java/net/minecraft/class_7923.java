// Stand-in for Minecraft's Registries (class_7923), with the vanilla villager type and profession that new villagers take.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_1291> field_41174 = class_2378.create("mob_effect");
	public static final class_7922<class_1299<?>> field_41177 = class_2378.create("entity_type");
	public static final class_7922<class_1792> field_41178 = class_2378.create("item");
	public static final class_7922<class_3854> field_41194 = class_2378.create("villager_type");
	public static final class_7922<class_3852> field_41195 = class_2378.create("villager_profession");

	static {
		class_2378.method_39197(field_41194, class_3854.PLAINS, new class_3854());
		class_2378.method_39197(field_41195, class_3852.field_17051, new class_3852(class_2561.method_43471("entity.minecraft.villager.none"), null, null, null, null, null));
	}

	private class_7923() {
	}
}
