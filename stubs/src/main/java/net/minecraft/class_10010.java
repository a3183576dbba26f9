// Stand-in for Minecraft's CreeperEntityRenderState (class_10010).
package net.minecraft;

public class class_10010 extends class_10042 {
}
