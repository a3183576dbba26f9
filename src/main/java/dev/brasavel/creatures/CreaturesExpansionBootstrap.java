/*
 * Second initializer that sets up the snow creeper and snow explorer features and brings loaded
 * entities into line with them. On each entity load it migrates creepers and villagers and strips
 * stale golem labels. On the server tick it sweeps golems near players every 20 ticks for the same
 * labels, and every 100 ticks it replaces at most one qualifying villager near a lit campfire with
 * a snow explorer. Both sweeps look only at players in the world from method_30002, and each keeps
 * a UUID set so an entity near several players is handled once.
 */
package dev.brasavel.creatures;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1473;
import net.minecraft.class_1548;
import net.minecraft.class_1646;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3852;
import net.minecraft.class_3922;

public final class CreaturesExpansionBootstrap implements ModInitializer {
	/**
	 * Shared by both periodic jobs; on ticks such as 100 and 200 both run, with the label sweep
	 * going first.
	 */
	private static long ticks;

	@Override
	public void onInitialize() {
		SnowCreeperFeature.initialize();
		SnowExplorerRegistry.register();
		SnowExplorerFeature.initialize();
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			if (entity instanceof class_1548 creeper) {
				SnowCreeperFeature.migrateLoadedCreeper(creeper);
			}
			if (entity instanceof class_1646 villager) {
				SnowExplorerFeature.migrate(villager);
			}
			if (entity instanceof class_1473 golem) {
				clearLegacyMonsterLabel(golem);
			}
		});
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			ticks++;
			if (ticks % 20L == 0L) {
				clearLegacyMonsterLabels(server.method_30002(), server.method_3760().method_14571());
			}
			if (ticks % 100L != 0L) {
				return;
			}
			convertOneVillagerPerCampfireArea(server.method_30002(), server.method_3760().method_14571());
		});
	}

	private static void clearLegacyMonsterLabels(class_3218 world, List<class_3222> players) {
		Set<UUID> checked = new HashSet<>();
		for (class_3222 player : players) {
			// Players in other worlds are skipped because the entity query is made against this
			// one world only.
			if (player.method_51469() != world) {
				continue;
			}
			// The search box is the player's bounding box grown by 64, so players standing close
			// together return the same golems, which the checked set filters out.
			for (class_1473 golem : world.method_8390(
				class_1473.class,
				player.method_5829().method_1014(64.0),
				entity -> true
			)) {
				if (checked.add(golem.method_5667())) {
					clearLegacyMonsterLabel(golem);
				}
			}
		}
	}

	private static void clearLegacyMonsterLabel(class_1473 golem) {
		class_2561 name = golem.method_5797();
		if (name == null) {
			return;
		}
		// Only translatable names with one of these two keys are cleared, so other custom names
		// stay as they are, and a golem still marked ice keeps its ice name.
		if (name.method_10851() instanceof class_2588 translatable) {
			String key = translatable.method_11022();
			// The yellow golem key is cleared with no attachment check at all.
			if (("entity.eternalblizzardcreatures.ice_golem".equals(key) && !BrasaVelCreatures.isIceSnowGolem(golem))
				|| YellowSnowGolemFeature.TRANSLATION_KEY.equals(key)) {
				golem.method_5665(null);
				golem.method_5880(false);
			}
		}
	}

	private static void convertOneVillagerPerCampfireArea(class_3218 world, List<class_3222> players) {
		Set<UUID> checked = new HashSet<>();
		for (class_3222 player : players) {
			if (player.method_51469() != world) {
				continue;
			}
			// Candidates must fail method_6109, must not already be explorers, and must have a
			// profession entry matching class_3852.field_17051. The box is the player's bounds
			// grown by 32.
			for (class_1646 villager : world.method_8390(
				class_1646.class,
				player.method_5829().method_1014(32.0),
				candidate -> !candidate.method_6109()
					&& !SnowExplorerFeature.isSnowExplorer(candidate)
					&& candidate.method_7231().comp_3521().method_40225(class_3852.field_17051)
			)) {
				if (!checked.add(villager.method_5667())) {
					continue;
				}
				class_2338 campfire = findLitCampfire(world, villager.method_24515());
				// hasExplorerNearby is what keeps each campfire to one explorer: once an explorer
				// stands within 16 of the fire, later passes skip the other villagers there.
				if (campfire != null && !hasExplorerNearby(world, campfire)) {
					replaceWithExplorer(world, villager);
					// Returning here means each 100-tick pass converts at most one villager in
					// total, not one per player or per campfire.
					return;
				}
			}
		}
	}

	private static class_2338 findLitCampfire(class_3218 world, class_2338 origin) {
		// Scans a 13 by 7 by 13 box of 1183 positions around origin in dy, dx, dz order and
		// returns the first match, so when several campfires are in range the lowest layer wins.
		for (int dy = -3; dy <= 3; dy++) {
			for (int dx = -6; dx <= 6; dx++) {
				for (int dz = -6; dz <= 6; dz++) {
					class_2338 pos = origin.method_10069(dx, dy, dz);
					class_2680 state = world.method_8320(pos);
					if (state.method_26204() == class_2246.field_17350 && state.method_11654(class_3922.field_17352)) {
						return pos;
					}
				}
			}
		}
		return null;
	}

	private static boolean hasExplorerNearby(class_3218 world, class_2338 pos) {
		return !world.method_8390(
			class_1646.class,
			new class_238(pos).method_1009(16.0, 16.0, 16.0),
			SnowExplorerFeature::isSnowExplorer
		).isEmpty();
	}

	private static void replaceWithExplorer(class_3218 world, class_1646 villager) {
		class_1646 explorer = new class_1646(class_1299.field_6077, world);
		// The explorer copies the villager's position and both rotation values, so it appears
		// exactly where the villager stood.
		explorer.method_5808(villager.method_23317(), villager.method_23318(), villager.method_23321(), villager.method_36454(), villager.method_36455());
		SnowExplorerFeature.prepare(explorer, true);
		// The old villager is removed only if the explorer was actually added, so a failed spawn
		// leaves the original villager in place.
		if (world.method_8649(explorer)) {
			villager.method_31472();
		}
	}
}
