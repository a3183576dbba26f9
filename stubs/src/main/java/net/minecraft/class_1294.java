// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;

/**
 * Only two effects here; Minecraft registers many more.
 */
public final class class_1294 {
	public static final class_6880<class_1291> field_5909 = register("slowness", 0x5A6C81);
	public static final class_6880<class_1291> field_5899 = register("poison", 0x87A363);

	private class_1294() {
	}

	private static class_6880<class_1291> register(String name, int color) {
		return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", name), new class_1291(class_4081.field_18272, color));
	}
}
