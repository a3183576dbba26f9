/*
 * Registers an "ice_burn" status effect and gives it to a player hit by an eligible attacker when
 * a random draw falls below 0.1F. Once every 20 server ticks, each player who has the effect gets
 * one method_64397 call with 1.0F. Any snow creeper is eligible. Otherwise the attacker must be a
 * surface entity of one of seven listed types.
 */
package dev.brasavel.creatures;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1439;
import net.minecraft.class_1493;
import net.minecraft.class_1584;
import net.minecraft.class_1621;
import net.minecraft.class_1628;
import net.minecraft.class_1641;
import net.minecraft.class_1642;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class IceBurnFeature implements ModInitializer {
	public static final class_6880<class_1291> ICE_BURN_EFFECT = class_2378.method_47985(
		class_7923.field_41174,
		class_2960.method_60655(BrasaVelCreatures.MOD_ID, "ice_burn"),
		new IceBurnStatusEffect()
	);
	private static long serverTicks;

	@Override
	public void onInitialize() {
		ServerTickEvents.END_SERVER_TICK.register(IceBurnFeature::tickDamage);
	}

	public static void tryApply(class_1297 attacker, class_3222 player) {
		// The && order means an ineligible attacker never draws from its method_59922 source; an
		// eligible one passes only when the draw is below 0.1F.
		if (isEligibleAttacker(attacker) && attacker.method_59922().method_43057() < 0.1F) {
			player.method_6092(new class_1293(ICE_BURN_EFFECT, 60, 0, false, true, true));
		}
	}

	private static boolean isEligibleAttacker(class_1297 entity) {
		// Snow creepers qualify wherever they are, because this check runs before the surface
		// test.
		if (SnowCreeperFeature.isSnowCreeper(entity)) {
			return true;
		}
		if (!SurfaceRenderUtil.isSurface(entity)) {
			return false;
		}
		// class_1642 must match exactly, so its subclasses are rejected, while the other six types
		// also accept subclasses through instanceof.
		return entity.getClass() == class_1642.class
			|| entity instanceof class_1641
			|| entity instanceof class_1628
			|| entity instanceof class_1584
			|| entity instanceof class_1621
			|| entity instanceof class_1439
			|| entity instanceof class_1493;
	}

	private static void tickDamage(MinecraftServer server) {
		serverTicks++;
		if (serverTicks % 20L != 0L) {
			return;
		}
		for (class_3222 player : server.method_3760().method_14571()) {
			if (player.method_6112(ICE_BURN_EFFECT) == null) {
				continue;
			}
			// Unlike BleedingFeature there is no second modulo, so this call happens on every pass
			// through the 20-tick gate.
			player.method_64397(player.method_51469(), player.method_48923().method_48830(), 1.0F);
		}
	}

	private static final class IceBurnStatusEffect extends class_1291 {
		private IceBurnStatusEffect() {
			super(class_4081.field_18272, 0x58DDF5);
		}
	}
}
