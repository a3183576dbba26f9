// Stand-in for Minecraft's WolfEntityRenderState (class_10085).
package net.minecraft;

public class class_10085 extends class_10042 {
	public class_2960 field_53630;
}
