/*
 * May apply BleedingFeature to a player after the injected class_1308 method returns true. This
 * needs a class_1493 whose method_6181 is false and a source that is a class_3222.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.BleedingFeature;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1493;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1308.class, remap = false)
public abstract class WolfBleedingMixin {

    @Inject(method = "method_6121", at = @At("RETURN"))
    private void brasavel$wolfBleeding(
            class_3218 level,
            class_1297 source,
            CallbackInfoReturnable<Boolean> returnable
    ) {
        // Null and false results both stop here, and Boolean.TRUE.equals avoids unboxing a null.
        if (!Boolean.TRUE.equals(returnable.getReturnValue())) {
            return;
        }

        if (!((Object) this instanceof class_1493 wolf)) {
            return;
        }

        if (wolf.method_6181()) {
            return;
        }

        if (!(source instanceof class_3222 player)) {
            return;
        }

        // A roll of 0.15F applies bleeding; a roll of 0.2F or higher does not.
        if (wolf.method_59922().method_43057() < 0.2F) {
            BleedingFeature.apply(player);
        }
    }
}
