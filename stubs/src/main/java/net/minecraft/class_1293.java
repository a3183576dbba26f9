// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect with the ticks it has left.
package net.minecraft;

public class class_1293 {
	private final class_6880<class_1291> effect;
	private final int amplifier;
	int duration;

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true, true);
	}

	/**
	 * ambient, showParticles and showIcon are dropped here; Minecraft's instance keeps them.
	 */
	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public class_6880<class_1291> effect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}
}
