/*
 * Builds the "snow_creeper" entity type, typed as class_1548, using SnowCreeperFactory, category
 * class_1311.field_6302 and 0.6 by 1.7 dimensions, and registers it under the entity_type registry
 * key.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1548;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class SnowCreeperRegistry {
	public static class_1299<class_1548> SNOW_CREEPER_TYPE;

	private SnowCreeperRegistry() {
	}

	public static void register() {
		// A repeat call returns here, so the key is registered only once; until
		// BrasaVelCreatures.onInitialize calls register, SNOW_CREEPER_TYPE is null.
		if (SNOW_CREEPER_TYPE != null) {
			return;
		}
		class_2960 id = class_2960.method_60655(BrasaVelCreatures.MOD_ID, "snow_creeper");
		class_5321<class_1299<?>> key = class_5321.method_29179(
			class_5321.method_29180(class_2960.method_60655("minecraft", "entity_type")), id);
		class_1299<class_1548> type = class_1299.class_1300.method_5903(new SnowCreeperFactory(), class_1311.field_6302)
			.method_17687(0.6F, 1.7F)
			.method_5905(key);
		SNOW_CREEPER_TYPE = class_2378.method_39197(class_7923.field_41177, key, type);
	}
}
