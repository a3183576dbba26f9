/*
 * Creates the yellow snowball item and keeps it in a static field that
 * YellowSnowballDispenserBootstrap reads. The field is null until register() has run, so
 * registration has to happen before the bootstrap uses it.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1792;
import net.minecraft.class_1823;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/** Registers the Yellow Snowball item. */
public final class YellowSnowballItems {
    public static class_1792 YELLOW_SNOWBALL;

    private YellowSnowballItems() {
    }

    public static void register() {
        // Run-once guard: after the first call, the stored item is kept and nothing is registered
        // again.
        if (YELLOW_SNOWBALL != null) {
            return;
        }

        class_2960 itemId = class_2960.method_60655(BrasaVelCreatures.MOD_ID, "yellow_snowball");
        class_5321<class_1792> itemKey = class_5321.method_29179(
                class_5321.method_29180(class_2960.method_60655("minecraft", "item")),
                itemId
        );
        // The registry key is set on the settings before the item is constructed, and it is the
        // same key used for registration on the next step.
        class_1792.class_1793 settings = new class_1792.class_1793().method_63686(itemKey).method_7889(16);

        YELLOW_SNOWBALL = class_2378.method_39197(class_7923.field_41178, itemKey, new class_1823(settings));
    }
}
