// Stand-in for Fabric API's ServerTickEvents: END_SERVER_TICK, fired by the server stand-in after each tick.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
	public static final Event<EndTick> END_SERVER_TICK = new Event<>(listeners -> server -> listeners.forEach(l -> l.onEndTick(server)));

	private ServerTickEvents() {
	}

	@FunctionalInterface
	public interface EndTick {
		void onEndTick(MinecraftServer server);
	}
}
