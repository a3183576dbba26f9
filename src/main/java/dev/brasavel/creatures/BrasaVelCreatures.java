/*
 * Mod entry point that registers the creature types, spawn eggs and snowball items, then drives
 * SnowGolemDirector once every 20 server ticks. Each call gets the world from method_30002, the
 * online player list and the snow intensity from BrasaVelSurvival. The class also owns a
 * persistent integer attachment that tags a golem as the ice variant. markIceSnowGolem sets that
 * tag and the ice appearance, and maintainIceAppearance reapplies the appearance to golems that
 * are still tagged.
 */
package dev.brasavel.creatures;

import com.mojang.serialization.Codec;

import dev.brasavel.survival.BrasaVelSurvival;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1473;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BrasaVelCreatures implements ModInitializer {
	public static final String MOD_ID = "eternalblizzardcreatures";
	private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	private static final int NORMAL_SNOW_GOLEM = 0;
	private static final int ICE_SNOW_GOLEM = 1;
	/**
	 * Starts at NORMAL_SNOW_GOLEM, and Codec.INT persistence keeps an ice tag across saves and
	 * reloads.
	 */
	private static final AttachmentType<Integer> SNOW_GOLEM_VARIANT = AttachmentRegistry.create(
		id("snow_golem_variant"),
		builder -> builder.initializer(() -> NORMAL_SNOW_GOLEM).persistent(Codec.INT)
	);
	private static long serverTicks;

	@Override
	public void onInitialize() {
		IceGolemRegistry.register();
		SnowCreeperRegistry.register();
		CreatureSpawnEggs.register();
		YellowSnowballItems.register();
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			serverTicks++;
			if (serverTicks % 20L != 0L) {
				return;
			}
			// Only this one world is handed to the director, so golems in other worlds are not
			// driven from here.
			class_3218 world = server.method_30002();
			SnowGolemDirector.tick(
				world,
				server.method_3760().method_14571(),
				BrasaVelSurvival.getSnowIntensity(world),
				serverTicks
			);
		});
		LOGGER.info("Eternal Blizzard Creatures initialized: Snow Golems and registered Ice Golem enabled");
	}

	public static boolean isIceSnowGolem(class_1297 entity) {
		// Any entity that is not a class_1473 gives false, and a golem with no attachment reads as
		// NORMAL_SNOW_GOLEM and also gives false.
		return entity instanceof class_1473
			&& ((AttachmentTarget) entity).getAttachedOrElse(SNOW_GOLEM_VARIANT, NORMAL_SNOW_GOLEM) == ICE_SNOW_GOLEM;
	}

	public static void markIceSnowGolem(class_1473 golem) {
		((AttachmentTarget) golem).setAttached(SNOW_GOLEM_VARIANT, ICE_SNOW_GOLEM);
		applyIceAppearance(golem);
	}

	/**
	 * A golem whose variant is 0 is left untouched, so its own name is not overwritten.
	 */
	static void maintainIceAppearance(class_1473 golem) {
		if (isIceSnowGolem(golem)) {
			applyIceAppearance(golem);
		}
	}

	private static void applyIceAppearance(class_1473 golem) {
		golem.method_6642(false);
		// This is the same translation key that CreaturesExpansionBootstrap looks for, so a golem
		// that later loses its ice tag has this name cleared on load or in the next label sweep.
		golem.method_5665(class_2561.method_43469("entity.eternalblizzardcreatures.ice_golem"));
		golem.method_5880(true);
	}

	private static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
