// Stand-in for Minecraft's HorizontalFacingBlock (class_2383).
package net.minecraft;

public abstract class class_2383 extends class_2248 {
}
