/*
 * Gives class_968 the snow_zombie texture for exact class_1642 instances that
 * SurfaceRenderUtil.isSurface accepts. eternalblizzardcreatures$surfaceState keeps a weakly keyed
 * set of matching class_10086 render states. eternalblizzardcreatures$surfaceTexture overrides the
 * returned texture for states in that set, so the state step must run before the texture lookup
 * for the same state object.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SurfaceRenderUtil;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_10086;
import net.minecraft.class_1642;
import net.minecraft.class_2960;
import net.minecraft.class_968;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_968.class)
public abstract class ZombieRendererMixin {

    private static final Set<class_10086> eternalblizzardcreatures$snowStates =
    Collections.newSetFromMap(new WeakHashMap<>());

@Inject(method = "method_62369", at = @At("TAIL"))
private void eternalblizzardcreatures$surfaceState(
    class_1642 zombie,
    class_10086 renderState,
    float tickDelta,
    CallbackInfo info
) {
    // Subclasses of the base zombie never get the snow texture
    if (zombie.getClass() == class_1642.class && SurfaceRenderUtil.isSurface(zombie)) {
        eternalblizzardcreatures$snowStates.add(renderState);
    } else {
        // Subclass instances land here too, so a reused render state never keeps the snow texture
        // after showing a non-matching zombie.
        eternalblizzardcreatures$snowStates.remove(renderState);
    }
}

    @Inject(method = "method_4163", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$surfaceTexture(class_10086 renderState, CallbackInfoReturnable<class_2960> returnable) {
        if (eternalblizzardcreatures$snowStates.contains(renderState)) {
            returnable.setReturnValue(
                    class_2960.method_60655(
                            "eternalblizzardcreatures",
                            "textures/entity/snow_zombie.png"
                    )
            );
        }
    }
}
