package dev.brasavel.creatures;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

/** Adds Stray spawns to Overworld biomes that do not already spawn them. */
public final class StraySpawnBootstrap implements ModInitializer {
	@Override
	public void onInitialize() {
		// Biomes that already spawn class_1299.field_6098 are skipped so their entries stay as
		// they are. Weight 80, group size exactly 4.
		BiomeModifications.addSpawn(
			BiomeSelectors.foundInOverworld()
				.and(BiomeSelectors.spawnsOneOf(class_1299.field_6098).negate()),
			class_1311.field_6302,
			class_1299.field_6098,
			80,
			4,
			4
		);
	}
}
