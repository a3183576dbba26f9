/*
 * Swaps the villager texture for the snow explorer texture on render states filled from villagers
 * that SnowExplorerFeature.isSnowExplorer accepts. The hook at the tail of the state update
 * records each decision in a static weak set. The hook at the head of the texture lookup returns
 * the snow explorer texture for states in the set and otherwise lets vanilla choose.
 */
package dev.brasavel.creatures.mixin;

import dev.brasavel.creatures.SnowExplorerFeature;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_10080;
import net.minecraft.class_1646;
import net.minecraft.class_2960;
import net.minecraft.class_963;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_963.class)
public abstract class SnowExplorerRendererMixin {
    /**
     * Weak keys let discarded render states leave the set without explicit cleanup. The static set
     * is shared by all renderer instances.
     */
    private static final Set<class_10080> eternalblizzardcreatures$explorerStates =
        Collections.newSetFromMap(new WeakHashMap<>());

    @Inject(method = "method_62567", at = @At("TAIL"))
    private void eternalblizzardcreatures$rememberExplorer(class_1646 villager,
                                                          class_10080 state,
                                                          float tickProgress,
                                                          CallbackInfo callback) {
        // Each update adds or removes the state, so a state object refilled from an ordinary
        // villager stops using the snow explorer texture.
        if (SnowExplorerFeature.isSnowExplorer(villager)) {
            eternalblizzardcreatures$explorerStates.add(state);
        } else {
            eternalblizzardcreatures$explorerStates.remove(state);
        }
    }

    @Inject(method = "method_4151", at = @At("HEAD"), cancellable = true)
    private void eternalblizzardcreatures$explorerTexture(class_10080 state,
                                                         CallbackInfoReturnable<class_2960> callback) {
        // A new identifier is built on each matching lookup. States outside the set fall through
        // to the vanilla villager texture.
        if (eternalblizzardcreatures$explorerStates.contains(state)) {
            callback.setReturnValue(class_2960.method_60655(
                "eternalblizzardcreatures",
                "textures/entity/snow_explorer.png"
            ));
        }
    }
}
