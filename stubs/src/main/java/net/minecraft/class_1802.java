// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8081 = class_2246.field_10225.method_8389();
	public static final class_1792 field_27876 = item();
	public static final class_1792 field_8229 = item();
	public static final class_1792 field_8245 = item();
	public static final class_1792 field_8745 = item();
	public static final class_1792 field_8598 = item();
	public static final class_1792 field_8543 = new class_1823(new class_1792.class_1793().method_7889(16));
	public static final class_1792 field_8687 = item();

	private class_1802() {
	}

	private static class_1792 item() {
		return new class_1792(new class_1792.class_1793());
	}
}
