/*
 * Replaces the death loot of a golem that YellowSnowGolemFeature.isYellowSnowGolem accepts with
 * zero to three yellow snowballs, dropped through method_5775.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.YellowSnowGolemFeature;
import dev.brasavel.creatures.YellowSnowballItems;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1473;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class YellowSnowGolemDeathMixin {

    @Inject(method = "method_16077", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$replaceSnowballLoot(
        class_3218 level,
        class_1282 damageSource,
        boolean recentlyHit,
        CallbackInfo info
    ) {
        class_1297 self = (class_1297) (Object) this;

        if (!(self instanceof class_1473) || !YellowSnowGolemFeature.isYellowSnowGolem(self)) {
            return;
        }

        // nextInt(4) yields 0 to 3, and a 0 means nothing is dropped at all.
        int amount = ThreadLocalRandom.current().nextInt(4);

        if (amount > 0) {
            self.method_5775(level, new class_1799(YellowSnowballItems.YELLOW_SNOWBALL, amount));
        }

        // Cancels the injected method for every yellow golem, even when amount is 0, so its usual
        // handling never runs for them.
        info.cancel();
    }
}
