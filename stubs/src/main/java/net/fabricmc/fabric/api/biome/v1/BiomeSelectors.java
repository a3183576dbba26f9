// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1299;

public final class BiomeSelectors {
	private BiomeSelectors() {
	}

	public static Predicate<BiomeSelectionContext> foundInOverworld() {
		return context -> context.biome().overworld;
	}

	public static Predicate<BiomeSelectionContext> spawnsOneOf(class_1299<?>... types) {
		List<class_1299<?>> wanted = List.of(types);
		return context -> context.biome().spawns.values().stream().flatMap(List::stream).anyMatch(entry -> wanted.contains(entry.type()));
	}
}
