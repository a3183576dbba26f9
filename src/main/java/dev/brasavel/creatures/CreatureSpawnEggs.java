/*
 * Registers a spawn egg item for each of four creature types, first running the four creature
 * registries so the type fields it reads are set. Each egg gets an id in the mod's namespace, and
 * its settings carry both that key and the entity type the egg spawns.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/** Registers one spawn egg for each creature type the mod registers. */
public final class CreatureSpawnEggs {
	public static class_1792 ICE_GOLEM_SPAWN_EGG;
	public static class_1792 SNOW_CREEPER_SPAWN_EGG;
	public static class_1792 SNOW_EXPLORER_SPAWN_EGG;
	public static class_1792 YELLOW_SNOW_GOLEM_SPAWN_EGG;

	private CreatureSpawnEggs() {
	}

	public static void register() {
		// The ice golem egg is assigned first, so once it is set, a later call returns without
		// registering anything again.
		if (ICE_GOLEM_SPAWN_EGG != null) {
			return;
		}
		// Each egg needs its type, and these registries return early once they have run.
		IceGolemRegistry.register();
		SnowCreeperRegistry.register();
		SnowExplorerRegistry.register();
		YellowSnowGolemRegistry.register();
		ICE_GOLEM_SPAWN_EGG = register("ice_golem_spawn_egg", IceGolemRegistry.ICE_GOLEM_TYPE);
		SNOW_CREEPER_SPAWN_EGG = register("snow_creeper_spawn_egg", SnowCreeperRegistry.SNOW_CREEPER_TYPE);
		SNOW_EXPLORER_SPAWN_EGG = register("snow_explorer_spawn_egg", SnowExplorerRegistry.ENTITY_TYPE);
		YELLOW_SNOW_GOLEM_SPAWN_EGG = register("yellow_snow_golem_spawn_egg", YellowSnowGolemRegistry.YELLOW_SNOW_GOLEM_TYPE);
	}

	private static class_1792 register(String path, class_1299<?> entityType) {
		// For example, the path ice_golem_spawn_egg gives the id MOD_ID:ice_golem_spawn_egg, keyed
		// inside the minecraft:item registry.
		class_5321<class_1792> itemKey = class_5321.method_29179(
			class_5321.method_29180(class_2960.method_60655("minecraft", "item")),
			class_2960.method_60655(BrasaVelCreatures.MOD_ID, path)
		);
		class_1792.class_1793 settings = new class_1792.class_1793().method_63686(itemKey).method_72499(entityType);
		return class_2378.method_39197(class_7923.field_41178, itemKey, new class_1826(settings));
	}
}
