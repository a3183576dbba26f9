package dev.brasavel.creatures;

import net.fabricmc.api.ModInitializer;

/** Registers the Yellow Snow Golem entity type. */
public final class YellowSnowGolemBootstrap implements ModInitializer {
	@Override
	public void onInitialize() {
		// Runs at mod initialization, so the entity type is registered before anything uses it.
		YellowSnowGolemRegistry.register();
	}
}
