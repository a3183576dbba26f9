/*
 * Hooks the tail of the shared skeleton-family state update and records in
 * FrozenSkeletonRenderStates whether each state counts as frozen. SkeletonRendererMixin later
 * reads that flag to choose the texture. The flag is written on every update, true or false, so a
 * refilled state never keeps an old value.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.FrozenSkeletonRenderStates;
import dev.brasavel.creatures.SurfaceRenderUtil;

import net.minecraft.class_10066;
import net.minecraft.class_1547;
import net.minecraft.class_1613;
import net.minecraft.class_9989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Marks plain skeletons on the surface as frozen for rendering. */
@Mixin(value = class_9989.class, remap = false)
public abstract class SkeletonRenderStateMixin {
    @Inject(method = "method_62367", at = @At("TAIL"))
    private void eternalblizzardcreatures$surfaceSkeletonState(class_1547 skeleton,
                                                              class_10066 state,
                                                              float tickProgress,
                                                              CallbackInfo callback) {
        // The exact class comparison excludes subclasses of class_1613. Only instances of that
        // class itself, and only those on the surface, are flagged frozen.
        FrozenSkeletonRenderStates.setFrozen(
            state,
            skeleton.getClass() == class_1613.class
                && SurfaceRenderUtil.isSurface(skeleton)
        );
    }
}
