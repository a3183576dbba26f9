/*
 * Gives iron golems a snow texture when SurfaceRenderUtil.isSurface holds for them. The hook at
 * the tail of the state update adds the render state to a static weak set for surface golems and
 * removes it for all others. The hook at the head of the texture lookup returns the snow texture
 * for states in the set and otherwise lets vanilla choose.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SurfaceRenderUtil;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_10037;
import net.minecraft.class_1439;
import net.minecraft.class_2960;
import net.minecraft.class_913;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_913.class)
public abstract class IronGolemRendererMixin {
    /**
     * Weak keys let render states that are no longer referenced leave the set without explicit
     * cleanup. One set is shared by all renderer instances.
     */
    private static final Set<class_10037> eternalblizzardcreatures$snowStates =
        Collections.newSetFromMap(new WeakHashMap<>());

    @Inject(method = "method_62467", at = @At("TAIL"))
    private void eternalblizzardcreatures$surfaceState(class_1439 golem,
                                                       class_10037 state,
                                                       float tickProgress,
                                                       CallbackInfo callback) {
        // The remove branch clears a mark when a state object is refilled from a golem that is not
        // on the surface. Without it, that state would keep the snow texture.
        if (SurfaceRenderUtil.isSurface(golem)) {
            eternalblizzardcreatures$snowStates.add(state);
        } else {
            eternalblizzardcreatures$snowStates.remove(state);
        }
    }

    @Inject(method = "method_3987", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$surfaceTexture(class_10037 state,
                                                        CallbackInfoReturnable<class_2960> callback) {
        if (eternalblizzardcreatures$snowStates.contains(state)) {
            // A new identifier is built on every matching lookup, whereas the ravager and slime
            // mixins keep theirs in a constant.
            callback.setReturnValue(class_2960.method_60655(
                "eternalblizzardcreatures",
                "textures/entity/snow_iron_golem.png"
            ));
        }
    }
}
