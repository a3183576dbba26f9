// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public final class class_2398 {
	public static final class_2400 field_28013 = new class_2400();

	private class_2398() {
	}
}
