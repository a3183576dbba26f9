/*
 * Gives class_971 the snow_zombie_villager texture when SurfaceRenderUtil.isSurface accepts the
 * class_1641. eternalblizzardcreatures$surfaceState records matching class_10087 render states in
 * a weakly keyed set. eternalblizzardcreatures$surfaceTexture overrides the returned texture for
 * states found there, so the record step must run first for each state.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SurfaceRenderUtil;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_10087;
import net.minecraft.class_1641;
import net.minecraft.class_2960;
import net.minecraft.class_971;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_971.class)
public abstract class ZombieVillagerRendererMixin {

    /**
     * Weak keys let a render state drop out of the set once nothing else references it.
     */
    private static final Set<class_10087> eternalblizzardcreatures$snowStates =
    Collections.newSetFromMap(new WeakHashMap<>());

@Inject(method = "method_62585", at = @At("TAIL"))
private void eternalblizzardcreatures$surfaceState(
    class_1641 zombieVillager,
    class_10087 renderState,
    float tickDelta,
    CallbackInfo info
) {
    if (SurfaceRenderUtil.isSurface(zombieVillager)) {
        eternalblizzardcreatures$snowStates.add(renderState);
    } else {
        // Clearing the state here stops a reused render state from keeping the snow texture.
        eternalblizzardcreatures$snowStates.remove(renderState);
    }
}

    @Inject(method = "method_4175", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$surfaceTexture(class_10087 renderState, CallbackInfoReturnable<class_2960> returnable) {
        if (eternalblizzardcreatures$snowStates.contains(renderState)) {
            returnable.setReturnValue(
                    class_2960.method_60655(
                            "eternalblizzardcreatures",
                            "textures/entity/snow_zombie_villager.png"
                    )
            );
        }
    }
}
