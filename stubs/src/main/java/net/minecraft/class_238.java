// Stand-in for Minecraft's Box (class_238): an axis-aligned box.
package net.minecraft;

/**
 * Corners stay as given; Minecraft's Box swaps each axis into min and max.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238(class_2338 pos) {
		this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
	}

	public class_238 method_1009(double x, double y, double z) {
		return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public class_238 method_1014(double value) {
		return method_1009(value, value, value);
	}

	public boolean intersects(class_238 other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
}
