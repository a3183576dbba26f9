/*
 * Drives snow golem entities near survival-mode players on each server-world tick. tick gathers
 * the golems inside MANAGE_RADIUS of each qualifying player into an identity set, so a golem is
 * handled once per tick even when several players overlap. For each one it refreshes the ice
 * appearance and the yellow mark, applies syncPumpkin and the player target based on
 * world.method_23886, and shows particles around ice golems. Every SPAWN_CHECK_INTERVAL_TICKS
 * ticks it runs natural spawning, which keeps one SpawnSchedule per player in a shared weak map.
 * Per-difficulty caps limit the total number of golems and of ice golems near a player.
 */
package dev.brasavel.creatures;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1299;
import net.minecraft.class_1473;
import net.minecraft.class_1934;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

/** Manages transformed and vanilla Snow Golems for BrasaVel. */
final class SnowGolemDirector {
	/**
	 * Half-width of the box grown around each player's bounding box; the search area is a box, not
	 * a sphere.
	 */
	private static final double MANAGE_RADIUS = 64.0;
	/**
	 * Compared against squared distance, so 100 means within 10 blocks.
	 */
	private static final double ATTACK_RADIUS_SQUARED = 100.0;
	/**
	 * A 48-block radius, which squares to 2304.
	 */
	private static final double ICE_PARTICLE_RADIUS_SQUARED = 48.0 * 48.0;

	/**
	 * Schedules are only checked on ticks divisible by 80, so an attempt can run up to 79 ticks
	 * after its nextAttemptTick.
	 */
	private static final long SPAWN_CHECK_INTERVAL_TICKS = 80L;
	/**
	 * Used after a failed attempt instead of rolling a new delay.
	 */
	private static final long FAILED_SPAWN_RETRY_TICKS = 400L;

	/**
	 * Weak keys let player objects that are no longer referenced drop out without explicit
	 * removal. The map is static and shared by every world this director ticks.
	 */
	private static final Map<class_3222, SpawnSchedule> SPAWN_SCHEDULES = new WeakHashMap<>();

	private SnowGolemDirector() {
	}

	static void tick(
		class_3218 world,
		List<class_3222> players,
		int snowIntensity,
		long worldTick
	) {
		// Read once per tick, so every golem handled in this pass sees the same value.
		boolean aggressive = world.method_23886();
		// Golems are deduplicated by reference, not by equals.
		Set<class_1473> managedGolems = Collections.newSetFromMap(
			new IdentityHashMap<class_1473, Boolean>()
		);

		for (class_3222 player : players) {
			if (!isSurvivalPlayerInWorld(player, world)) {
				continue;
			}

			for (class_1473 golem : nearbyGolems(world, player)) {
				// A golem near several players is processed only for the first of them.
				if (!managedGolems.add(golem)) {
					continue;
				}

				BrasaVelCreatures.maintainIceAppearance(golem);
				YellowSnowGolemFeature.maybeMark(golem);

				syncPumpkin(golem, aggressive);
				updateTarget(golem, players, world, aggressive);

				if (BrasaVelCreatures.isIceSnowGolem(golem)) {
					emitIceParticles(world, players, golem);
				}
			}
		}

		// Spawning receives the intensity clamped to the range 0 to 3.
		if (worldTick % SPAWN_CHECK_INTERVAL_TICKS == 0L) {
			tryNaturalSpawns(
				world,
				players,
				clampIntensity(snowIntensity),
				worldTick
			);
		}
	}

	private static void syncPumpkin(class_1473 golem, boolean present) {
		golem.method_6642(present);
	}

	private static void updateTarget(
		class_1473 golem,
		List<class_3222> players,
		class_3218 world,
		boolean aggressive
	) {
		// When not aggressive, only a target that is a player is cleared; other targets are kept.
		if (!aggressive) {
			if (golem.method_5968() instanceof class_3222) {
				golem.method_5980(null);
			}

			return;
		}

		class_3222 closestPlayer = null;
		// Starting at the limit means only players strictly within 10 blocks qualify. If none
		// qualify, null is set, which replaces any existing target.
		double closestDistance = ATTACK_RADIUS_SQUARED;

		for (class_3222 player : players) {
			if (!isSurvivalPlayerInWorld(player, world)) {
				continue;
			}

			double distance = golem.method_5858(player);

			if (distance < closestDistance) {
				closestDistance = distance;
				closestPlayer = player;
			}
		}

		golem.method_5980(closestPlayer);
	}

	private static void tryNaturalSpawns(
		class_3218 world,
		List<class_3222> players,
		int intensity,
		long worldTick
	) {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		// The helpers below handle the values 1, 2 and 3, and treat anything other than 1 or 3 as
		// the middle case.
		int difficulty = world.method_8407().method_5461();

		for (class_3222 player : players) {
			if (!isSurvivalPlayerInWorld(player, world)) {
				continue;
			}

			// Difficulty id 0: no natural spawns.
			if (difficulty == 0) {
				// Dropping the schedule means a later nonzero difficulty starts again with a
				// fresh, jittered delay.
				SPAWN_SCHEDULES.remove(player);
				continue;
			}

			SpawnSchedule schedule = SPAWN_SCHEDULES.get(player);

			// A player seen for the first time, or a change in intensity or difficulty, only
			// schedules a shortened, jittered delay; no spawn is attempted on this check.
			if (schedule == null
				|| schedule.snowIntensity() != intensity
				|| schedule.difficulty() != difficulty) {
				long nextAttemptTick = worldTick
					+ nextSpawnDelayTicks(
						random,
						intensity,
						difficulty,
						true
					);

				SPAWN_SCHEDULES.put(
					player,
					new SpawnSchedule(
						intensity,
						difficulty,
						nextAttemptTick
					)
				);

				continue;
			}

			if (worldTick < schedule.nextAttemptTick()) {
				continue;
			}

			long nextDelay;

			// A successful spawn rolls a full delay without jitter. A failed one retries after 400
			// ticks, which is 20 seconds.
			if (tryNaturalSpawn(
				world,
				player,
				intensity,
				difficulty,
				random
			)) {
				nextDelay = nextSpawnDelayTicks(
					random,
					intensity,
					difficulty,
					false
				);
			} else {
				nextDelay = FAILED_SPAWN_RETRY_TICKS;
			}

			SPAWN_SCHEDULES.put(
				player,
				new SpawnSchedule(
					intensity,
					difficulty,
					worldTick + nextDelay
				)
			);
		}
	}

	private static boolean tryNaturalSpawn(
		class_3218 world,
		class_3222 player,
		int intensity,
		int difficulty,
		ThreadLocalRandom random
	) {
		List<class_1473> nearbyGolems = nearbyGolems(world, player);

		// Counts every golem in the box, however it was created; reaching the cap counts as a
		// failed attempt.
		if (nearbyGolems.size() >= maxNearbyGolems(difficulty)) {
			return false;
		}

		// An ice golem needs room under the ice cap and a roll below iceChancePercent; the spawn
		// site can still rule it out.
		boolean spawnAsIce =
			countIceGolems(nearbyGolems) < maxNearbyIceGolems(difficulty)
				&& random.nextInt(100) < iceChancePercent(intensity);

		// X and Z are each offset by 12 to 28 blocks in a random direction from the player's block
		// position. The Y used is the one world.method_8598 returns for that column.
		class_2338 requestedPosition = player.method_24515().method_10069(
			signedDistance(random),
			0,
			signedDistance(random)
		);

		class_2338 spawnPosition = world.method_8598(
			class_2902.class_2903.field_13203,
			requestedPosition
		);

		// A site that does not qualify for ice produces a plain golem; the attempt still goes
		// ahead.
		if (spawnAsIce && !isIceSpawn(world, spawnPosition)) {
			spawnAsIce = false;
		}

		class_1473 golem = class_1299.field_6047.method_47821(
			world,
			spawnPosition,
			class_3730.field_16459
		);

		// A null result counts as a failed attempt and leads to the 400-tick retry.
		if (golem == null) {
			return false;
		}

		if (spawnAsIce) {
			BrasaVelCreatures.markIceSnowGolem(golem);
		}

		// Applies the same state that tick would, so the new golem does not wait for the next
		// pass.
		syncPumpkin(golem, world.method_23886());

		if (world.method_23886() && golem.method_5858(player) < ATTACK_RADIUS_SQUARED) {
			golem.method_5980(player);
		}

		return true;
	}

	private static void emitIceParticles(
		class_3218 world,
		List<class_3222> players,
		class_1473 golem
	) {
		// Particles are sent separately to each player in this world within 48 blocks. Game mode
		// is not checked here, unlike management.
		for (class_3222 player : players) {
			if (player.method_51469() != world
				|| golem.method_5858(player) > ICE_PARTICLE_RADIUS_SQUARED) {
				continue;
			}

			world.method_14166(
				player,
				class_2398.field_28013,
				true,
				true,
				golem.method_23317(),
				golem.method_23318() + 1.0,
				golem.method_23321(),
				3,
				0.45,
				0.75,
				0.45,
				0.01
			);
		}
	}

	private static List<class_1473> nearbyGolems(
		class_3218 world,
		class_3222 player
	) {
		class_238 searchBox = player.method_5829().method_1014(MANAGE_RADIUS);

		// The predicate accepts every golem, so ice and yellow golems are included.
		return world.method_8390(
			class_1473.class,
			searchBox,
			golem -> true
		);
	}

	private static int countIceGolems(List<class_1473> nearbyGolems) {
		int count = 0;

		for (class_1473 golem : nearbyGolems) {
			if (BrasaVelCreatures.isIceSnowGolem(golem)) {
				count++;
			}
		}

		return count;
	}

	private static boolean isSurvivalPlayerInWorld(
		class_3222 player,
		class_3218 world
	) {
		return player.method_51469() == world
			&& player.method_68876() == class_1934.field_9215;
	}

	/**
	 * 12 + nextInt(17) gives 12 to 28 inclusive, and a coin flip picks the sign.
	 */
	private static int signedDistance(ThreadLocalRandom random) {
		int distance = 12 + random.nextInt(17);

		return random.nextBoolean() ? distance : -distance;
	}

	/**
	 * Difficulty 3 allows 6 golems, difficulty 1 allows 4, and any other value allows 5.
	 */
	private static int maxNearbyGolems(int difficulty) {
		if (difficulty == 3) {
			return 6;
		}

		if (difficulty == 1) {
			return 4;
		}

		return 5;
	}

	/**
	 * 1 ice golem at difficulty 1, otherwise 2.
	 */
	private static int maxNearbyIceGolems(int difficulty) {
		if (difficulty == 1) {
			return 1;
		}

		return 2;
	}

	/**
	 * Percent against nextInt(100): intensity 3 gives 65, 2 gives 50, 1 gives 30, and anything
	 * else gives 15.
	 */
	private static int iceChancePercent(int intensity) {
		if (intensity == 3) {
			return 65;
		}

		if (intensity == 2) {
			return 50;
		}

		if (intensity == 1) {
			return 30;
		}

		return 15;
	}

	/**
	 * Example: an intensity of 7 becomes 3 and -2 becomes 0.
	 */
	private static int clampIntensity(int intensity) {
		return Math.max(0, Math.min(3, intensity));
	}

	private static long nextSpawnDelayTicks(
		ThreadLocalRandom random,
		int intensity,
		int difficulty,
		boolean jitter
	) {
		int baseDelaySeconds;
		int randomDelaySeconds;

		if (intensity == 3) {
			baseDelaySeconds = 40;
			randomDelaySeconds = 25;
		} else if (intensity == 2) {
			baseDelaySeconds = 60;
			randomDelaySeconds = 40;
		} else if (intensity == 1) {
			baseDelaySeconds = 110;
			randomDelaySeconds = 17;
		} else {
			baseDelaySeconds = 180;
			randomDelaySeconds = 120;
		}

		double difficultyMultiplier;

		if (difficulty == 3) {
			difficultyMultiplier = 0.80;
		} else if (difficulty == 1) {
			difficultyMultiplier = 1.35;
		} else {
			difficultyMultiplier = 1.00;
		}

		// The + 1 makes the random part inclusive. Example: intensity 2, difficulty 3 and a roll
		// of 20 give (60+20)×0.80 = 64 s. Jitter turns that into round(64×0.75) = 48 s, which is
		// 960 ticks. Jitter never goes below 12 s.
		int delaySeconds = baseDelaySeconds + random.nextInt(randomDelaySeconds + 1);
		double adjustedSeconds = delaySeconds * difficultyMultiplier;
		int seconds = (int) Math.round(adjustedSeconds);

		if (jitter) {
			seconds = Math.max(12, (int) Math.round(seconds * 0.75));
		}

		return seconds * 20L;
	}

	private static boolean isIceSpawn(
		class_3218 world,
		class_2338 position
	) {
		// Any one of the four block matches below the position qualifies it, and so does the biome
		// check method_33599 on its own.
		class_2248 blockUnder = world.method_8320(position.method_10074()).method_26204();
		class_1959 biome = world.method_23753(position).comp_349();

		return blockUnder == class_2246.field_10295
			|| blockUnder == class_2246.field_10225
			|| blockUnder == class_2246.field_10384
			|| blockUnder == class_2246.field_10110
			|| biome.method_33599(position, world.method_8615());
	}

	/**
	 * Records the intensity and difficulty that a delay was rolled for; if either differs on a
	 * later check, the player is rescheduled.
	 */
	private record SpawnSchedule(
		int snowIntensity,
		int difficulty,
		long nextAttemptTick
	) {
	}
}
