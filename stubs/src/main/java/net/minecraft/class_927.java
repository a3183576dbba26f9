// Stand-in for Minecraft's MobEntityRenderer (class_927).
package net.minecraft;

public abstract class class_927<T extends class_1308, S extends class_10042> extends class_922<T, S> {
}
