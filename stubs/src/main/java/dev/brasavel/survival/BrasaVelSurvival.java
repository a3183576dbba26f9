// Stand-in for the sibling survival mod (eternalblizzardsurvival): frost per player and the snow intensity of a world's weather.
package dev.brasavel.survival;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class BrasaVelSurvival {
	private static final Map<class_3222, Integer> FROST = new WeakHashMap<>();

	private BrasaVelSurvival() {
	}

	public static void addFrost(class_3222 player, int amount) {
		FROST.merge(player, amount, Integer::sum);
	}

	public static int getFrost(class_3222 player) {
		return FROST.getOrDefault(player, 0);
	}

	/** 0 when clear, 2 in rain, 3 in a thunderstorm. */
	public static int getSnowIntensity(class_3218 world) {
		return world.thundering ? 3 : world.raining ? 2 : 0;
	}
}
