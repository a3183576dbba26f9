/*
 * Accessor mixin: casting a mob to this interface gives other mixins, such as
 * SnowGolemPlayerOnlyTargetMixin, direct reads of its goal selector and its target selector.
 */
package dev.brasavel.creatures.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the goal and target selectors of vanilla mobs. */
@Mixin(class_1308.class)
public interface MobEntityGoalSelectorAccessor {
    @Accessor("field_6201")
    class_1355 eternalblizzardcreatures$getGoalSelector();

    @Accessor("field_6185")
    class_1355 eternalblizzardcreatures$getTargetSelector();
}
