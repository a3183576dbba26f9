// Stand-in for Minecraft's VillagerType (class_3854).
package net.minecraft;

public final class class_3854 {
	public static final class_5321<class_3854> PLAINS = class_5321.method_29179(class_7924.field_41235, class_2960.method_60655("minecraft", "plains"));
}
