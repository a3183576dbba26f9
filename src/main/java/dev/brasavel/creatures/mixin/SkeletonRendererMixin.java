/*
 * Reads the flag that SkeletonRenderStateMixin stores in FrozenSkeletonRenderStates. At the head
 * of the texture lookup it returns the frozen skeleton texture for flagged states, and lets
 * vanilla pick the texture for every other state.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.FrozenSkeletonRenderStates;

import net.minecraft.class_10066;
import net.minecraft.class_2960;
import net.minecraft.class_946;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Uses the frozen skeleton texture for render states marked as frozen. */
@Mixin(value = class_946.class, remap = false)
public abstract class SkeletonRendererMixin {
    /**
     * Built once and reused for every flagged state instead of being created per lookup.
     */
    private static final class_2960 FROZEN_TEXTURE =
        class_2960.method_60655("eternalblizzardcreatures", "textures/entity/frozen_skeleton.png");

    @Inject(method = "method_62529", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$surfaceTexture(class_10066 state,
                                                        CallbackInfoReturnable<class_2960> callback) {
        if (FrozenSkeletonRenderStates.isFrozen(state)) {
            callback.setReturnValue(FROZEN_TEXTURE);
        }
    }
}
