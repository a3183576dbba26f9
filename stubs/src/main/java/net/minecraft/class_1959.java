// Stand-in for Minecraft's Biome (class_1959): a temperature, its spawn entries, and whether the overworld generates it.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class class_1959 {
	public final float temperature;
	public final boolean overworld;
	public final Map<class_1311, List<SpawnEntry>> spawns = new EnumMap<>(class_1311.class);

	public class_1959(float temperature, boolean overworld) {
		this.temperature = temperature;
		this.overworld = overworld;
	}

	/**
	 * Ignores height, where Minecraft's biome grows colder above sea level.
	 */
	public boolean method_33599(class_2338 pos, int seaLevel) {
		return temperature < 0.15F;
	}

	public void addSpawn(class_1311 group, SpawnEntry entry) {
		spawns.computeIfAbsent(group, g -> new ArrayList<>()).add(entry);
	}

	public record SpawnEntry(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
	}
}
