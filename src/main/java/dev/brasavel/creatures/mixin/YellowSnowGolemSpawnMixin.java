/*
 * When a class_1473 is constructed in a class_3218 world, marks it as pending yellow through
 * YellowSnowGolemFeature.markPendingYellowSnowGolem about once in a hundred times.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.YellowSnowGolemFeature;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1299;
import net.minecraft.class_1473;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1473.class)
public abstract class YellowSnowGolemSpawnMixin {

    @Inject(method = "<init>", at = @At("TAIL"))
    private void eternalblizzardcreatures$chooseYellowAtCreation(
        class_1299<?> entityType,
        class_1937 world,
        CallbackInfo info
    ) {
        if (!(world instanceof class_3218)) {
            return;
        }

        // nextInt(100) returns 0 to 99, and only the value 0 marks the golem, which gives a 1%
        // chance.
        if (ThreadLocalRandom.current().nextInt(100) == 0) {
            YellowSnowGolemFeature.markPendingYellowSnowGolem((class_1473) (Object) this);
        }
    }
}
