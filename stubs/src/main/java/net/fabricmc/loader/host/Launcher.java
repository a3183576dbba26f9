// Stand-in for Fabric Loader's launch: reads fabric.mod.json, runs each "main" entrypoint once per JVM, then runs the server stand-in.
package net.fabricmc.loader.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
	private static boolean launched;

	private Launcher() {
	}

	public static synchronized void launch() {
		if (launched) {
			return;
		}
		launched = true;
		try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
			if (in == null) {
				throw new IllegalStateException("No fabric.mod.json on the class path");
			}
			JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			// Entries are taken only as plain class names from the first fabric.mod.json found;
			// Fabric Loader also accepts objects and reads every mod's file.
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
				Class<?> type = Class.forName(entrypoint.getAsString());
				((ModInitializer) type.getDeclaredConstructor().newInstance()).onInitialize();
			}
		} catch (ReflectiveOperationException | java.io.IOException e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
	}

	public static void main(String[] args) {
		launch();
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
		new MinecraftServer().runTicks(ticks);
		System.out.println("Server stand-in ran " + ticks + " ticks");
	}
}
