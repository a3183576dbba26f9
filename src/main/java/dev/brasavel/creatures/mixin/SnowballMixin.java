/*
 * Adds extra effects when a snowball owned by a class_1473 hits a class_1309, and runs only when
 * method_73183 yields a class_3218. Owners that BrasaVelCreatures.isIceSnowGolem accepts
 * double both the damage and the frost, and also apply an effect.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.BrasaVelCreatures;
import dev.brasavel.survival.BrasaVelSurvival;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1473;
import net.minecraft.class_1680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_1680.class, remap = false)
public abstract class SnowballMixin {

    @Inject(method = "method_7454", at = @At("TAIL"))
    private void eternalblizzardcreatures$damageFromSnowGolem(
            class_3966 hitResult,
            CallbackInfo info
    ) {
        class_1680 snowball = (class_1680) (Object) this;

        if (!(snowball.method_73183() instanceof class_3218)) {
            return;
        }

        class_1297 owner = snowball.method_24921();
        class_1297 target = hitResult.method_17782();

        if (!(owner instanceof class_1473) || !(target instanceof class_1309 living)) {
            return;
        }

        // When method_6039 is true the hit is ignored entirely: no damage, no effect and no frost.
        if (living.method_6039()) {
            return;
        }

        boolean iceSnowGolem = BrasaVelCreatures.isIceSnowGolem(owner);
        // An ice golem gives 2.0F damage and 200 frost; any other golem gives 1.0F and 100 frost.
        float damage = iceSnowGolem ? 2.0F : 1.0F;

        target.method_64419(snowball.method_48923().method_48811(snowball, owner), damage);

        if (iceSnowGolem) {
            // Constructed with 20 * 1 = 20 and 0 as its second and third arguments.
            living.method_6092(new class_1293(class_1294.field_5909, 20 * 1, 0));
        }

        if (target instanceof class_3222 player) {
            BrasaVelSurvival.addFrost(player, iceSnowGolem ? 200 : 100);
        }
    }
}
