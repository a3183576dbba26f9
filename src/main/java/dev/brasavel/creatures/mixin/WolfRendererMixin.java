/*
 * When the wolf's method_6181 is true, sets field_53630 on its class_10085 render state to the
 * husky_tamed texture; otherwise the state is left as the renderer filled it.
 */
package dev.brasavel.creatures.mixin;

import net.minecraft.class_10085;
import net.minecraft.class_1493;
import net.minecraft.class_2960;
import net.minecraft.class_969;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_969.class)
public abstract class WolfRendererMixin {

    @Inject(method = "method_62581", at = @At("TAIL"))
    private void eternalblizzardcreatures$dogSkin(class_1493 wolf, class_10085 renderState, float tickDelta, CallbackInfo info) {
        if (wolf.method_6181()) {
            renderState.field_53630 = class_2960.method_60655("eternalblizzardcreatures", "textures/entity/husky_tamed.png");
        }
    }
}
