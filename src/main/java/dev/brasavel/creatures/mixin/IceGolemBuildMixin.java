/*
 * Intercepts the pumpkin-placement handler so that a pumpkin set on top of two stacked blocks from
 * a fixed set of four builds an ice snow golem. On a server world it clears the three blocks,
 * spawns a snow golem at the lowest position, marks it through BrasaVelCreatures.markIceSnowGolem
 * and cancels the vanilla method. Any other column, and any client world, falls through to vanilla
 * handling unchanged.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.BrasaVelCreatures;

import net.minecraft.class_1299;
import net.minecraft.class_1473;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_2276.class, remap = false)
public abstract class IceGolemBuildMixin {
    @Inject(method = "method_9615", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$buildIceGolem(class_2680 pumpkinState,
                                                       class_1937 world,
                                                       class_2338 pumpkinPos,
                                                       class_2680 oldState,
                                                       boolean notify,
                                                       CallbackInfo callback) {
        // The spawn and the block removal need a server world. Client calls return early and keep
        // vanilla behaviour.
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }

        // The column is read downward from the pumpkin. For a pumpkin at y=65, middle is y=64 and
        // feet is y=63, and both must pass the block check.
        class_2338 middle = pumpkinPos.method_10074();
        class_2338 feet = middle.method_10074();
        if (!eternalblizzardcreatures$isIceBlock(serverWorld.method_8320(middle).method_26204())
            || !eternalblizzardcreatures$isIceBlock(serverWorld.method_8320(feet).method_26204())) {
            return;
        }

        // All three blocks are removed before spawning, so the golem is created in the emptied
        // column.
        serverWorld.method_8650(pumpkinPos, false);
        serverWorld.method_8650(middle, false);
        serverWorld.method_8650(feet, false);
        class_1473 golem = class_1299.field_6047.method_47821(
            serverWorld,
            feet,
            class_3730.field_16461
        );
        // A null spawn still cancels the vanilla method, so vanilla golem-building code never runs
        // on this column.
        if (golem == null) {
            callback.cancel();
            return;
        }

        BrasaVelCreatures.markIceSnowGolem(golem);
        // Sets the same flag from the world's method_23886 result that SnowGolemPumpkinMixin
        // refreshes each tick, so the new golem starts in step with it.
        golem.method_6642(serverWorld.method_23886());

        callback.cancel();
    }

    /**
     * True for exactly four block constants. Any other block, air included, fails, and the column
     * is then left to vanilla.
     */
    private static boolean eternalblizzardcreatures$isIceBlock(class_2248 block) {
        return block == class_2246.field_10295
            || block == class_2246.field_10225
            || block == class_2246.field_10384
            || block == class_2246.field_10110;
    }
}
