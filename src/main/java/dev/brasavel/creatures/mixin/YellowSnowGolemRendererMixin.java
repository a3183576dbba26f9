/*
 * Gives class_948 the yellow_snow_golem texture for golems that
 * YellowSnowGolemFeature.isYellowSnowGolem accepts. eternalblizzardcreatures$rememberYellow adds
 * or removes each class_10429 render state in a weakly keyed set.
 * eternalblizzardcreatures$yellowTexture overrides the returned texture for states found there, so
 * the remember step must run before the texture lookup for the same state.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.YellowSnowGolemFeature;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_10429;
import net.minecraft.class_1473;
import net.minecraft.class_2960;
import net.minecraft.class_948;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_948.class, remap = false)
public abstract class YellowSnowGolemRendererMixin {

    private static final Set<class_10429> eternalblizzardcreatures$yellowStates =
    Collections.newSetFromMap(new WeakHashMap<>());

@Inject(method = "method_62536", at = @At("TAIL"))
private void eternalblizzardcreatures$rememberYellow(
    class_1473 golem,
    class_10429 renderState,
    float tickDelta,
    CallbackInfo info
) {
    if (YellowSnowGolemFeature.isYellowSnowGolem(golem)) {
        eternalblizzardcreatures$yellowStates.add(renderState);
    } else {
        // Without this removal, a render state reused for an ordinary golem would keep the yellow
        // texture.
        eternalblizzardcreatures$yellowStates.remove(renderState);
    }
}

    @Inject(method = "method_65571", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$yellowTexture(class_10429 renderState, CallbackInfoReturnable<class_2960> returnable) {
        if (eternalblizzardcreatures$yellowStates.contains(renderState)) {
            returnable.setReturnValue(
                    class_2960.method_60655(
                            "eternalblizzardcreatures",
                            "textures/entity/yellow_snow_golem.png"
                    )
            );
        }
    }
}
