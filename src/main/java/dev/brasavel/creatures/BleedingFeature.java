/*
 * Registers a custom status effect under the mod's "bleeding" id and punishes players who carry
 * it. apply is the entry point that gives a player the effect with the values 200 and 0.
 * tickBleeding runs at the end of every server tick and counts ticks in a static counter. Once per
 * 20 ticks it adds 2 frost to each affected player, and on every fourth of those passes it also
 * calls method_64397 with 1.0F.
 */
package dev.brasavel.creatures;

import dev.brasavel.survival.BrasaVelSurvival;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class BleedingFeature implements ModInitializer {
	public static final class_6880<class_1291> BLEEDING_EFFECT = class_2378.method_47985(
		class_7923.field_41174,
		class_2960.method_60655(BrasaVelCreatures.MOD_ID, "bleeding"),
		new BleedingStatusEffect()
	);
	/**
	 * Counts end-of-tick callbacks since the class loaded; it is not saved, so the 20 and 80 tick
	 * phases start over from zero on each server start.
	 */
	private static long serverTicks;

	@Override
	public void onInitialize() {
		ServerTickEvents.END_SERVER_TICK.register(BleedingFeature::tickBleeding);
	}

	public static void apply(class_3222 player) {
		player.method_6092(new class_1293(BLEEDING_EFFECT, 200, 0, false, true, true));
	}

	private static void tickBleeding(MinecraftServer server) {
		serverTicks++;
		if (serverTicks % 20L != 0L) {
			return;
		}
		for (class_3222 player : server.method_3760().method_14571()) {
			if (player.method_6112(BLEEDING_EFFECT) == null) {
				continue;
			}
			BrasaVelSurvival.addFrost(player, 2);
			// 80 is a multiple of 20, so this fires on every fourth pass through the modulo-20
			// gate, at ticks 80, 160, 240 and so on.
			if (serverTicks % 80L == 0L) {
				player.method_64397(player.method_51469(), player.method_48923().method_48830(), 1.0F);
			}
		}
	}

	private static final class BleedingStatusEffect extends class_1291 {
		private BleedingStatusEffect() {
			super(class_4081.field_18272, 0xA51E2D);
		}
	}
}
