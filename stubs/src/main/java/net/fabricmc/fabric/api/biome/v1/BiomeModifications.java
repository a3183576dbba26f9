// Stand-in for Fabric API's BiomeModifications: spawn additions, applied to the server's biomes as it loads them.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;

public final class BiomeModifications {
	private static final List<Addition> ADDITIONS = new ArrayList<>();

	private BiomeModifications() {
	}

	public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		ADDITIONS.add(new Addition(selector, group, new class_1959.SpawnEntry(type, weight, minGroupSize, maxGroupSize)));
	}

	/** What Fabric API does when the server loads its biomes; every selector sees the biome as it was before. */
	public static void apply(List<class_1959> biomes) {
		for (class_1959 biome : biomes) {
			BiomeSelectionContext context = new BiomeSelectionContext(biome);
			ADDITIONS.stream().filter(addition -> addition.selector.test(context)).toList()
				.forEach(addition -> biome.addSpawn(addition.group, addition.entry));
		}
	}

	private record Addition(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1959.SpawnEntry entry) {
	}
}
