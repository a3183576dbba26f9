/*
 * Switches the spider to the snow_spider texture when SurfaceRenderUtil.isSurface accepts it.
 * eternalblizzardcreatures$surfaceState records each matching class_10042 render state in a weakly
 * keyed set. eternalblizzardcreatures$surfaceTexture overrides the returned texture for any state
 * in that set, so the record step must run for a state before its texture lookup.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SurfaceRenderUtil;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_10042;
import net.minecraft.class_1628;
import net.minecraft.class_2960;
import net.minecraft.class_949;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_949.class)
public abstract class SpiderRendererMixin {

    private static final Set<class_10042> eternalblizzardcreatures$snowStates =
    Collections.newSetFromMap(new WeakHashMap<>());

@Inject(method = "method_62539", at = @At("TAIL"))
private void eternalblizzardcreatures$surfaceState(
    class_1628 spider,
    class_10042 renderState,
    float tickDelta,
    CallbackInfo info
) {
    if (SurfaceRenderUtil.isSurface(spider)) {
        eternalblizzardcreatures$snowStates.add(renderState);
    } else {
        // Removing states that fail the check keeps a reused render state from carrying the snow
        // texture over.
        eternalblizzardcreatures$snowStates.remove(renderState);
    }
}

    @Inject(method = "method_3885", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$surfaceTexture(class_10042 renderState, CallbackInfoReturnable<class_2960> returnable) {
        if (eternalblizzardcreatures$snowStates.contains(renderState)) {
            returnable.setReturnValue(
                    class_2960.method_60655(
                            "eternalblizzardcreatures",
                            "textures/entity/snow_spider.png"
                    )
            );
        }
    }
}
