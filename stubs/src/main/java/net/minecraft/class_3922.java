// Stand-in for Minecraft's CampfireBlock (class_3922), lit by default.
package net.minecraft;

import java.util.Map;

public class class_3922 extends class_2237 {
	public static final class_2746 field_17352 = new class_2746("lit");

	public class_3922() {
		super(Map.of(field_17352, true));
	}
}
