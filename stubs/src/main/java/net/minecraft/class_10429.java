// Stand-in for Minecraft's SnowGolemEntityRenderState (class_10429).
package net.minecraft;

public class class_10429 extends class_10042 {
}
