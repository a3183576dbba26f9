/*
 * Swaps the vanilla creeper texture for a snow creeper texture on render states filled from
 * creepers that SnowCreeperFeature.isSnowCreeper or SurfaceRenderUtil.isSurface accepts. The hook
 * at the tail of the state update records the decision in a static set keyed by render-state
 * object. The hook at the head of the texture lookup reads that set for the same state and returns
 * early with the snow texture.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SnowCreeperFeature;
import dev.brasavel.creatures.SurfaceRenderUtil;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_10010;
import net.minecraft.class_1548;
import net.minecraft.class_2960;
import net.minecraft.class_887;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_887.class)
public abstract class CreeperRendererMixin {
    /**
     * Weak keys let render states that nothing else references drop out without explicit cleanup.
     * The set is static, so every renderer instance shares it.
     */
    private static final Set<class_10010> eternalblizzardcreatures$snowStates =
        Collections.newSetFromMap(new WeakHashMap<>());

    @Inject(method = "method_62402", at = @At("TAIL"))
    private void eternalblizzardcreatures$rememberSnowCreeper(class_1548 creeper,
                                                             class_10010 state,
                                                             float tickProgress,
                                                             CallbackInfo callback) {
        // Each update either adds or removes the state. A state object that is filled again from
        // an ordinary creeper therefore loses an earlier snow mark instead of keeping the snow
        // texture.
        if (SnowCreeperFeature.isSnowCreeper(creeper) || SurfaceRenderUtil.isSurface(creeper)) {
            eternalblizzardcreatures$snowStates.add(state);
        } else {
            eternalblizzardcreatures$snowStates.remove(state);
        }
    }

    @Inject(method = "method_3899", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$snowCreeperTexture(class_10010 state,
                                                            CallbackInfoReturnable<class_2960> callback) {
        // Only marked states cancel the vanilla lookup. Any other state falls through to the usual
        // creeper texture.
        if (eternalblizzardcreatures$snowStates.contains(state)) {
            callback.setReturnValue(class_2960.method_60655(
                "eternalblizzardcreatures",
                "textures/entity/snow_creeper.png"
            ));
        }
    }
}
