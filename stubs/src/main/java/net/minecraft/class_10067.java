// Stand-in for Minecraft's SlimeEntityRenderState (class_10067).
package net.minecraft;

public class class_10067 extends class_10042 {
}
