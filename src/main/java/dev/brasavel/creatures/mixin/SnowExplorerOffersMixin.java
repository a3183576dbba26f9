/*
 * Runs after the merchant's offers method returns and passes the merchant and the returned offer
 * list to PackedIceTrade.ensure. The method's result is never replaced, so anything ensure does
 * has to change that same list in place.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.PackedIceTrade;

import net.minecraft.class_1916;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Makes sure the packed ice trade is part of a merchant's offers. */
@Mixin(value = class_3988.class, remap = false)
public abstract class SnowExplorerOffersMixin {
    @Inject(method = "method_8264", at = @At("RETURN"))
    private void brasavel$packedIceOffers(CallbackInfoReturnable<class_1916> returnable) {
        PackedIceTrade.ensure((class_3988) (Object) this, returnable.getReturnValue());
    }
}
