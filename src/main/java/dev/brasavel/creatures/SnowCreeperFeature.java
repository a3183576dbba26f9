/*
 * Tracks snow creepers with a persistent boolean attachment and carries out their frost explosion.
 * A creeper gets the flag from its factory, from markIfSurface, or from migrateLoadedCreeper when
 * it still carries the legacy translated name, and each of these paths also clears that name.
 * frostExplode damages living entities within 4 blocks, with damage falling off over distance, and
 * adds frost to players it hit. It then turns a round patch of ground to ice and removes the
 * creeper.
 */
package dev.brasavel.creatures;

import com.mojang.serialization.Codec;

import dev.brasavel.survival.BrasaVelSurvival;

import java.util.List;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5425;

public final class SnowCreeperFeature {
	public static final String LEGACY_TRANSLATION_KEY = "entity.eternalblizzardcreatures.snow_creeper";
	private static final double BLAST_RADIUS = 4.0;
	/**
	 * 20 * 20 gives 400 frost, passed to BrasaVelSurvival.addFrost for each player who was hit.
	 */
	private static final int FROST_ON_HIT = 20 * 20;
	private static final AttachmentType<Boolean> SNOW_CREEPER = AttachmentRegistry.create(
		id("snow_creeper_marker"),
		builder -> builder.initializer(() -> false).persistent(Codec.BOOL)
	);

	private SnowCreeperFeature() {
	}

	public static void initialize() {
		// Touches the attachment so the class loads and registers it during init
		SNOW_CREEPER.toString();
	}

	public static void markIfSurface(class_1548 creeper, class_5425 world) {
		if (SurfaceRenderUtil.isSurface(creeper)) {
			markSnowCreeper(creeper);
		}
	}

	public static void markSnowCreeper(class_1548 creeper) {
		((AttachmentTarget) creeper).setAttached(SNOW_CREEPER, true);
		clearLegacyMarkerName(creeper);
	}

	/**
	 * The flag is only ever set here, never cleared, so a creeper that is already flagged stays
	 * flagged even without the legacy name.
	 */
	public static void migrateLoadedCreeper(class_1548 creeper) {
		if (hasLegacySnowCreeperName(creeper.method_5797())) {
			((AttachmentTarget) creeper).setAttached(SNOW_CREEPER, true);
		}
		clearLegacyMarkerName(creeper);
	}

	public static boolean isSnowCreeper(class_1297 entity) {
		return entity instanceof class_1548
			&& ((AttachmentTarget) entity).getAttachedOrElse(SNOW_CREEPER, false);
	}

	public static boolean hasLegacySnowCreeperName(class_2561 name) {
		if (name == null) {
			return false;
		}
		return name.method_10851() instanceof class_2588 translatable
			&& LEGACY_TRANSLATION_KEY.equals(translatable.method_11022());
	}

	private static void clearLegacyMarkerName(class_1548 creeper) {
		if (hasLegacySnowCreeperName(creeper.method_5797())) {
			creeper.method_5665(null);
		}
		// This runs whether or not the name was legacy, so every creeper that passes through here
		// gets method_5880(false).
		creeper.method_5880(false);
	}

	public static void frostExplode(class_1548 creeper) {
		if (!(creeper.method_73183() instanceof class_3218 world)) {
			return;
		}
		class_1282 source = creeper.method_48923().method_48819(creeper, creeper);
		// The query box is the creeper's bounds grown by 4, which is a cube; the squared-distance
		// test below trims it to a sphere.
		List<class_1309> targets = world.method_8390(
			class_1309.class,
			creeper.method_5829().method_1014(BLAST_RADIUS),
			living -> living != creeper
		);
		double blastRadiusSquared = BLAST_RADIUS * BLAST_RADIUS;
		for (class_1309 living : targets) {
			double distanceSq = creeper.method_5858(living);
			if (distanceSq > blastRadiusSquared) {
				continue;
			}
			double distance = Math.sqrt(Math.max(0.0, distanceSq));
			// Damage falls linearly from 9 at distance 0 to 2 at the edge; at distance 2, 1 - 2/4
			// = 0.5, so the damage is 2 + 3.5 = 5.5.
			float damage = (float) (2.0 + 7.0 * Math.max(0.0, 1.0 - distance / BLAST_RADIUS));
			boolean hit = living.method_64397(world, source, damage);
			// Frost is added only when method_64397 returned true; a false return gives no frost.
			if (living instanceof class_3222 player && hit) {
				BrasaVelSurvival.addFrost(player, FROST_ON_HIT);
			}
		}
		// The patch is centred on the creeper's block position and is built before the creeper is
		// removed.
		createIcePatch(world, creeper.method_24515());
		creeper.method_31472();
	}

	private static void createIcePatch(class_3218 world, class_2338 center) {
		class_2680 ice = class_2246.field_10295.method_9564();
		int placed = 0;
		for (int dx = -4; dx <= 4; dx++) {
			for (int dz = -4; dz <= 4; dz++) {
				// Keeps the columns with dx*dx + dz*dz <= 16, which is 49 of the 81 in the 9 by 9
				// square.
				if (dx * dx + dz * dz > 16) {
					continue;
				}
				class_2338 column = center.method_10069(dx, 0, dz);
				class_2338 surface = world.method_8598(class_2902.class_2903.field_13203, column).method_10074();
				// Skips columns whose surface is more than 4 blocks from the level below the
				// creeper; a ledge 6 blocks higher, for example, is left alone.
				if (Math.abs(surface.method_10264() - (center.method_10264() - 1)) > 4) {
					continue;
				}
				// Tries the surface block and the one below it, so up to 98 positions per
				// explosion.
				for (int depth = 0; depth < 2; depth++) {
					class_2338 pos = surface.method_10069(0, -depth, 0);
					if (world.method_8321(pos) != null) {
						continue;
					}
					class_2680 state = world.method_8320(pos);
					// The || chain stops before method_8501 for empty or already-ice states, so
					// placed counts only the successful sets.
					if (state.method_26215() || state.equals(ice) || !world.method_8501(pos, ice)) {
						continue;
					}
					placed++;
					// Sounds play on the 1st, 24th, 48th and 72nd placement, so a 30-block patch
					// makes two sounds and no patch makes more than four.
					if (placed == 1 || placed == 24 || placed == 48 || placed == 72) {
						// Pitch is 0.78 plus 0.18 times the value from method_43057.
						float pitch = 0.78F + world.method_8409().method_43057() * 0.18F;
						world.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
							class_3417.field_15081, class_3419.field_15245, 1.25F, pitch);
					}
				}
			}
		}
	}

	private static class_2960 id(String path) {
		return class_2960.method_60655(BrasaVelCreatures.MOD_ID, path);
	}
}
