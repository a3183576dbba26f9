// Stand-in for Minecraft's MinecraftServer: one overworld and a player manager; each tick ticks the world, then fires END_SERVER_TICK.
package net.minecraft.server;

import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1959;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_6880;

public class MinecraftServer {
	private final class_3218 overworld = new class_3218();
	private final class_3324 playerManager = new class_3324();

	public MinecraftServer() {
		this(List.of(new class_1959(0.8F, true)));
	}

	/** The first biome is the overworld's; Fabric applies its biome modifications to all of them as the server loads. */
	public MinecraftServer(List<class_1959> biomes) {
		BiomeModifications.apply(biomes);
		overworld.biome = new class_6880.class_6883<>(null, biomes.get(0));
	}

	public class_3218 method_30002() {
		return overworld;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public void tick() {
		overworld.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public void runTicks(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick();
		}
	}
}
