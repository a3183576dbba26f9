// Stand-in for Minecraft's Blocks (class_2246): the blocks the mod and its tests use.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = new class_2248();
	public static final class_2248 field_10340 = new class_2248();
	public static final class_2248 field_10491 = new class_2248();
	public static final class_2248 field_10147 = new class_2276();
	public static final class_2248 field_10295 = new class_2248();
	public static final class_2248 field_10225 = new class_2248();
	public static final class_2248 field_10384 = new class_2248();
	public static final class_2248 field_10110 = new class_2248();
	public static final class_2248 field_10336 = new class_2248();
	public static final class_2248 field_16541 = new class_2248();
	public static final class_2248 field_17350 = new class_3922();
	public static final class_2248 field_10200 = new class_2315();

	private class_2246() {
	}
}
