/*
 * Picks a replacement texture for class_948 from the golem's name component.
 * eternalblizzardcreatures$rememberVariant records which texture each class_10429 render state
 * should use, and eternalblizzardcreatures$variantTexture looks that state up and overrides the
 * returned texture. The two handlers share only VARIANT_STATES. A golem's variant therefore shows
 * only if the remember step has already run for that same render state.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.YellowSnowGolemFeature;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_10429;
import net.minecraft.class_1473;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_948;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_948.class, remap = false)
public abstract class SnowGolemRendererMixin {

    private static final class_2960 YELLOW_TEXTURE = class_2960.method_60655(
            "eternalblizzardcreatures",
            "textures/entity/yellow_snow_golem.png"
    );

    private static final class_2960 ICE_TEXTURE = class_2960.method_60655(
            "eternalblizzardcreatures",
            "textures/entity/ice_snow_golem.png"
    );

    /**
     * Weak keys let an entry disappear once its render state object is no longer referenced
     * elsewhere, so the map does not keep every state it has ever seen.
     */
    private static final Map<class_10429, class_2960> VARIANT_STATES = new WeakHashMap<>();

    @Inject(method = "method_62536", at = @At("TAIL"))
    private void eternalblizzardcreatures$rememberVariant(
            class_1473 golem,
            class_10429 renderState,
            float tickDelta,
            CallbackInfo info
    ) {
        class_2561 name = golem.method_5797();

        // This check comes first, so the yellow texture wins over the ice key whenever both would
        // match.
        if (YellowSnowGolemFeature.hasYellowSnowGolemName(name)) {
            VARIANT_STATES.put(renderState, YELLOW_TEXTURE);
        } else if (hasTranslationKey(name, "entity.eternalblizzardcreatures.ice_golem")) {
            VARIANT_STATES.put(renderState, ICE_TEXTURE);
        } else {
            // Clearing the entry matters when a render state object comes back for a golem without
            // a variant name, which would otherwise keep the old texture.
            VARIANT_STATES.remove(renderState);
        }
    }

    @Inject(method = "method_65571", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$variantTexture(
            class_10429 renderState,
            CallbackInfoReturnable<class_2960> returnable
    ) {
        class_2960 texture = VARIANT_STATES.get(renderState);

        // A missing entry leaves the return value untouched, so the injected method's own result
        // stands.
        if (texture != null) {
            returnable.setReturnValue(texture);
        }
    }

    /**
     * True only when method_10851 is a class_2588 whose method_11022 equals key exactly; a null
     * component or any other content gives false.
     */
    private static boolean hasTranslationKey(class_2561 component, String key) {
        if (component == null) {
            return false;
        }

        return component.method_10851() instanceof class_2588 translatable
                && key.equals(translatable.method_11022());
    }
}
