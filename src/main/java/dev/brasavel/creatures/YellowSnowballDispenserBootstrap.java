package dev.brasavel.creatures;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2315;

/** Registers the dispenser projectile behavior for the Yellow Snowball. */
public final class YellowSnowballDispenserBootstrap implements ModInitializer {
    @Override
    public void onInitialize() {
        // Reads YELLOW_SNOWBALL, so the item must already be registered when this runs.
        class_2315.method_58681(YellowSnowballItems.YELLOW_SNOWBALL);
    }
}
