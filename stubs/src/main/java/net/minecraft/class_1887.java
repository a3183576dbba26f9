// Stand-in for Minecraft's Enchantment (class_1887), loaded from its data file.
package net.minecraft;

public record class_1887(int maxLevel) {
}
