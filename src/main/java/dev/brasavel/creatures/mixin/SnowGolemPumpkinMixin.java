/*
 * Runs at the end of each call of the snow golem's method_6007, on server worlds only. It first
 * lets YellowSnowGolemFeature restore any pending mark, then sets the golem's pumpkin flag from
 * the world's method_23886 result.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.YellowSnowGolemFeature;

import net.minecraft.class_1473;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1473.class)
public abstract class SnowGolemPumpkinMixin {
    @Inject(method = "method_6007", at = @At("TAIL"))
    private void eternalblizzardcreatures$syncPumpkinWithDayNight(CallbackInfo callback) {
        class_1473 golem = (class_1473) (Object) this;
        class_1937 world = golem.method_73183();
        // Client-side golems skip both steps, so only the server maintains the restored mark and
        // the flag.
        if (world instanceof class_3218) {
            // Restore the Yellow Snow Golem marker, then apply day/night state.
            YellowSnowGolemFeature.restorePendingMark(golem);
            golem.method_6642(world.method_23886());
        }
    }
}
