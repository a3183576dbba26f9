/*
 * Runs after the initial-spawn setup of every mob and passes each creeper, with the world access
 * it was set up in, to SnowCreeperFeature.markIfSurface, which decides whether to mark it. The
 * returned spawn data is left unchanged.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SnowCreeperFeature;

import net.minecraft.class_1266;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1548;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public abstract class SnowCreeperSpawnMixin {
    @Inject(method = "method_5943", at = @At("RETURN"))
    private void eternalblizzardcreatures$markSurfaceSnowCreeper(
        class_5425 worldAccess,
        class_1266 difficulty,
        class_3730 spawnReason,
        class_1315 entityData,
        CallbackInfoReturnable<class_1315> callback
    ) {
        // The hook sits on the shared mob class, so this check limits the work to creepers. Every
        // other mob passes through untouched.
        if ((Object) this instanceof class_1548 creeper) {
            SnowCreeperFeature.markIfSurface(creeper, worldAccess);
        }
    }
}
