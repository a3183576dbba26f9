/*
 * Registers a villager type, a profession and an entity type, all under the single id
 * snow_explorer in the mod namespace. register uses ENTITY_TYPE as its done flag, so only the
 * first call registers anything and later calls return at once. The entity type is built with
 * SnowExplorerFactory, so each spawn of it yields a prepared explorer. SnowExplorerFeature uses
 * TYPE_KEY and PROFESSION_KEY to look up the registered type and profession.
 */
package dev.brasavel.creatures;

import com.google.common.collect.ImmutableSet;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1646;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Registers the Snow Explorer type, profession, and entity type. */
public final class SnowExplorerRegistry {
	public static final class_2960 ID = id("snow_explorer");

	public static final class_5321<class_3854> TYPE_KEY =
		class_5321.method_29179(class_7924.field_41235, ID);

	public static final class_5321<class_3852> PROFESSION_KEY =
		class_5321.method_29179(class_7924.field_41234, ID);

	/**
	 * Stays null until register completes; a non-null value means registration has already
	 * happened.
	 */
	public static class_1299<class_1646> ENTITY_TYPE;

	private SnowExplorerRegistry() {
	}

	public static void register() {
		if (ENTITY_TYPE != null) {
			return;
		}

		class_2378.method_39197(
			class_7923.field_41194,
			TYPE_KEY,
			new class_3854()
		);

		// The profession's name uses the same key that SnowExplorerFeature treats as
		// LEGACY_VILLAGER_KEY. Both block-state predicates reject every state.
		class_2378.method_39197(
			class_7923.field_41195,
			PROFESSION_KEY,
			new class_3852(
				class_2561.method_43471("entity.eternalblizzardcreatures.villager.snow_explorer"),
				blockState -> false,
				blockState -> false,
				ImmutableSet.of(),
				ImmutableSet.of(),
				null
			)
		);

		// The key is assembled by hand from the minecraft:entity_type registry id plus ID.
		class_5321<class_1299<?>> entityTypeKey = class_5321.method_29179(
			class_5321.method_29180(class_2960.method_60655("minecraft", "entity_type")),
			ID
		);

		class_1299<class_1646> entityType = class_1299.class_1300.method_5903(
				new SnowExplorerFactory(),
				class_1311.field_17715
			)
			.method_17687(0.6F, 1.95F)
			.method_55687(1.62F)
			.method_27299(10)
			.method_5905(entityTypeKey);

		ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			entityTypeKey,
			entityType
		);
	}

	private static class_2960 id(String path) {
		return class_2960.method_60655(BrasaVelCreatures.MOD_ID, path);
	}
}
