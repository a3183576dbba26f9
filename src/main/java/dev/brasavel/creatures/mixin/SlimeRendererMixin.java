/*
 * Pairs two slime renderer hooks through a static set. When a render state is filled from a slime,
 * it is added if SurfaceRenderUtil.isSurface holds and removed otherwise. The texture lookup then
 * returns the frozen texture for states in the set, and leaves all other states to vanilla.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SurfaceRenderUtil;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_10067;
import net.minecraft.class_1621;
import net.minecraft.class_2960;
import net.minecraft.class_945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Renders slimes on the surface with the frozen slime texture. */
@Mixin(value = class_945.class, remap = false)
public abstract class SlimeRendererMixin {
    /**
     * Built once at class load and shared by every frozen lookup.
     */
    private static final class_2960 FROZEN_TEXTURE =
        class_2960.method_60655("eternalblizzardcreatures", "textures/entity/frozen_slime.png");
    /**
     * Weak keys let unreferenced render states fall out of the set without cleanup. Being static,
     * the set is shared by all slime renderer instances.
     */
    private static final Set<class_10067> FROZEN_STATES =
        Collections.newSetFromMap(new WeakHashMap<>());

    @Inject(method = "method_62531", at = @At("TAIL"))
    private void eternalblizzardcreatures$surfaceState(class_1621 slime,
                                                      class_10067 state,
                                                      float tickProgress,
                                                      CallbackInfo callback) {
        // Adding or removing on each update means a state object refilled from a slime that is not
        // on the surface drops its earlier frozen mark.
        if (SurfaceRenderUtil.isSurface(slime)) {
            FROZEN_STATES.add(state);
        } else {
            FROZEN_STATES.remove(state);
        }
    }

    /**
     * Runs at the head so a marked state never reaches the vanilla texture choice. Unmarked states
     * continue as normal.
     */
    @Inject(method = "method_4116", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$surfaceTexture(class_10067 state,
                                                        CallbackInfoReturnable<class_2960> callback) {
        if (FROZEN_STATES.contains(state)) {
            callback.setReturnValue(FROZEN_TEXTURE);
        }
    }
}
