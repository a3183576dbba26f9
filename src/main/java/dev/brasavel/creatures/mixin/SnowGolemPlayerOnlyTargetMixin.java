/*
 * Changes snow golem combat at three hook points: goal setup, the projectile-firing method and the
 * attribute builder. Goal setup is rewired through MobEntityGoalSelectorAccessor at its tail. The
 * other two hooks replace numeric constants inside the vanilla methods using ModifyConstant.
 */
package dev.brasavel.creatures.mixin;

import net.minecraft.class_1381;
import net.minecraft.class_1473;
import net.minecraft.class_1603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Clears the Snow Golem's target goals, retunes its ranged attack and raises its max health.
 */
@Mixin(class_1473.class)
public abstract class SnowGolemPlayerOnlyTargetMixin {
    @Inject(method = "method_5959", at = @At("TAIL"))
    private void eternalblizzardcreatures$configureCombat(CallbackInfo callback) {
        MobEntityGoalSelectorAccessor mob = (MobEntityGoalSelectorAccessor) (Object) this;
        // Runs at the tail, after vanilla has added its goals. Clearing the target selector here
        // removes every target goal vanilla gave the golem.
        mob.eternalblizzardcreatures$getTargetSelector().method_35115().clear();
        // Removing every goal of the ranged attack class first keeps the golem from holding two
        // such goals once the new one is added at priority 1.
        mob.eternalblizzardcreatures$getGoalSelector().method_35113(
            goal -> goal instanceof class_1381
        );

        // Replace the existing ranged attack goal with one using these parameters.
        mob.eternalblizzardcreatures$getGoalSelector().method_6277(
            1,
            new class_1381((class_1603) (Object) this, 1.25, 60, 10.0f)
        );
    }

    /**
     * Replaces the float constant 12.0 in the method matched by this descriptor with the value
     * returned below.
     */
    @ModifyConstant(
        method = "method_63010(DDDDLnet/minecraft/class_1680;)V",
        constant = @Constant(floatValue = 12.0f),
        remap = false
    )
    private static float eternalblizzardcreatures$improveProjectileAccuracy(float vanillaInaccuracy) {
        return 12.0f;
    }

    /**
     * Replaces the double constant 4.0 in the attribute builder with 16.0. ModifyConstant matches
     * by value, so any other 4.0 double in that method would change as well.
     */
    @ModifyConstant(
        method = "method_26894()Lnet/minecraft/class_5132$class_5133;",
        constant = @Constant(doubleValue = 4.0),
        remap = false
    )
    private static double eternalblizzardcreatures$increaseMaxHealth(double vanillaMaxHealth) {
        return 16.0;
    }
}
