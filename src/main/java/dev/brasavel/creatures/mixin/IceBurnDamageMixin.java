/*
 * Hooks the return of the living-entity damage method and acts only when that method reported
 * success and the entity itself is a server player. It then hands the entity behind the damage
 * source, together with the player, to IceBurnFeature.tryApply, which decides whether anything
 * happens.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.IceBurnFeature;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Lets the attacker of a damaged player try to apply ice burn to that player. */
@Mixin(value = class_1309.class, remap = false)
public abstract class IceBurnDamageMixin {
    @Inject(method = "method_64397", at = @At("RETURN"))
    private void brasavel$tryIceBurn(class_3218 world,
                                            class_1282 source,
                                            float amount,
                                            CallbackInfoReturnable<Boolean> callback) {
        // Only a returned true counts, and Boolean.TRUE.equals also copes with a null return. The
        // pattern match binds the player for the call below.
        if (!Boolean.TRUE.equals(callback.getReturnValue())
            || !((Object) this instanceof class_3222 target)) {
            return;
        }

        class_1297 attacker = source.method_5526();
        // Sources with no attacker, and damage the player dealt to themselves, are skipped before
        // tryApply.
        if (attacker != null && attacker != (Object) this) {
            IceBurnFeature.tryApply(attacker, target);
        }
    }
}
