/*
 * Skips the villager clothing render layer when the render state belongs to a villager whose type
 * matches SnowExplorerRegistry.TYPE_KEY. The check runs at the head and cancels the whole layer.
 * Non-villager states, villagers of other types and states without villager data all go through
 * the vanilla layer.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SnowExplorerRegistry;

import net.minecraft.class_10042;
import net.minecraft.class_10079;
import net.minecraft.class_11659;
import net.minecraft.class_3850;
import net.minecraft.class_3885;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3885.class)
public abstract class SnowExplorerClothingFeatureMixin {
    @Inject(method = "method_17151", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$useCompleteExplorerSkin(class_4587 matrixStack,
                                                                 class_11659 queue,
                                                                 int light,
                                                                 class_10042 state,
                                                                 float limbAngle,
                                                                 float limbDistance,
                                                                 CallbackInfo callback) {
        // Snow explorers use one complete skin, so the profession clothing layer is skipped.
        if (state instanceof class_10079 villagerState) {
            // A null villager data value skips the type check, so the layer renders normally.
            class_3850 villagerData = villagerState.method_62617();
            // The holder from comp_3520 is compared by key against TYPE_KEY, so only villagers of
            // that one registered type lose the layer.
            if (villagerData != null && villagerData.comp_3520().method_40225(SnowExplorerRegistry.TYPE_KEY)) {
                callback.cancel();
            }
        }
    }
}
