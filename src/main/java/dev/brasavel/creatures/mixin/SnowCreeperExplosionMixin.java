/*
 * Replaces the creeper's explosion with SnowCreeperFeature.frostExplode for creepers that
 * SnowCreeperFeature.isSnowCreeper accepts. Other creepers explode through the vanilla method
 * unchanged.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SnowCreeperFeature;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class SnowCreeperExplosionMixin {
    @Inject(method = "method_7006", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$frostExplosion(CallbackInfo callback) {
        class_1548 creeper = (class_1548) (Object) this;
        if (!SnowCreeperFeature.isSnowCreeper(creeper)) {
            return;
        }

        SnowCreeperFeature.frostExplode(creeper);
        // The cancel comes after frostExplode, so none of the vanilla explosion body runs for snow
        // creepers, and frostExplode carries the whole effect.
        callback.cancel();
    }
}
