/*
 * Runs at the tail of every tick of the shared projectile base class and narrows the work to
 * snowballs whose owner BrasaVelCreatures.isIceSnowGolem accepts, in a server world. Each such
 * tick spawns a single particle at the projectile.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.BrasaVelCreatures;

import net.minecraft.class_1680;
import net.minecraft.class_1682;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Leaves a small particle trail behind snowballs thrown by ice snow golems. */
@Mixin(value = class_1682.class, remap = false)
public abstract class IceProjectileTrailMixin {
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void eternalblizzardcreatures$iceTrail(CallbackInfo callback) {
        // Three checks, each of which ends the tick hook: the instance must be the snowball class,
        // its owner must be an ice snow golem, and its world must be a server world. Client-side
        // copies therefore never emit the particle themselves.
        if (!((Object) this instanceof class_1680 projectile)
            || !BrasaVelCreatures.isIceSnowGolem(projectile.method_24921())
            || !(projectile.method_73183() instanceof class_3218 world)) {
            return;
        }

        // Spawns one particle 0.05 above the projectile's position, with a 0.03 spread on each
        // axis and zero speed.
        world.method_14199(
            class_2398.field_28013,
            false,
            false,
            projectile.method_23317(),
            projectile.method_23318() + 0.05,
            projectile.method_23321(),
            1,
            0.03,
            0.03,
            0.03,
            0.0
        );
    }
}
