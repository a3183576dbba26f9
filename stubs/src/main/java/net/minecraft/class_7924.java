// Stand-in for Minecraft's RegistryKeys (class_7924).
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.method_29180(class_2960.method_60655("minecraft", "enchantment"));
	public static final class_5321<class_2378<class_3852>> field_41234 = class_5321.method_29180(class_2960.method_60655("minecraft", "villager_profession"));
	public static final class_5321<class_2378<class_3854>> field_41235 = class_5321.method_29180(class_2960.method_60655("minecraft", "villager_type"));

	private class_7924() {
	}
}
