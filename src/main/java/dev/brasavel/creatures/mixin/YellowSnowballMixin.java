/*
 * Turns a golem's snowballs into yellow ones and gives their hits an effect.
 * eternalblizzardcreatures$yellowProjectile sets the projectile's item to YELLOW_SNOWBALL when the
 * shooter is a yellow golem. eternalblizzardcreatures$yellowPoison then applies
 * class_1294.field_5899 to a class_1309 it hits, but only when method_73183 yields a class_3218.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.YellowSnowGolemFeature;
import dev.brasavel.creatures.YellowSnowballItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_1680.class, remap = false)
public abstract class YellowSnowballMixin {

    @Inject(method = "<init>(Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;)V", at = @At("TAIL"))
    private void eternalblizzardcreatures$yellowProjectile(
        class_1937 world,
        class_1309 shooter,
        class_1799 stack,
        CallbackInfo info
    ) {
        if (YellowSnowGolemFeature.isYellowSnowGolem(shooter)) {
            ((class_1680) (Object) this).method_16940(new class_1799(YellowSnowballItems.YELLOW_SNOWBALL));
        }
    }

    @Inject(method = "method_7454", at = @At("TAIL"))
    private void eternalblizzardcreatures$yellowPoison(
        class_3966 hitResult,
        CallbackInfo info
    ) {
        class_1680 snowball = (class_1680) (Object) this;

        if (!(snowball.method_73183() instanceof class_3218)) {
            return;
        }

        // Either condition is enough: a yellow golem owner, or a projectile whose method_7495 item
        // is YELLOW_SNOWBALL no matter who threw it.
        if (!YellowSnowGolemFeature.isYellowSnowGolem(snowball.method_24921())
                && !snowball.method_7495().method_31574(YellowSnowballItems.YELLOW_SNOWBALL)) {
            return;
        }

        if (hitResult.method_17782() instanceof class_1309 living) {
            // Built with 30 and 0 as its second and third arguments.
            living.method_6092(new class_1293(class_1294.field_5899, 30, 0));
        }
    }
}
