// Stand-in for Minecraft's SkeletonEntityRenderState (class_10066).
package net.minecraft;

public class class_10066 extends class_10042 {
}
