// Stand-in for Minecraft's DynamicRegistryManager (class_5455): data-driven entries, read from data/<namespace>/<registry>/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class class_5455 {
	private final Map<class_5321<?>, class_6880.class_6883<?>> loaded = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> class_6880.class_6883<T> method_66874(class_5321<T> key) {
		return (class_6880.class_6883<T>) loaded.computeIfAbsent(key, k -> new class_6880.class_6883<>(key, (T) load(key)));
	}

	/**
	 * Reads entries lazily from class-path JSON, knows only enchantments and keeps just max_level;
	 * Minecraft loads data-driven registries up front.
	 */
	private static Object load(class_5321<?> key) {
		String path = "data/" + key.value().namespace() + "/" + key.registry().path() + "/" + key.value().path() + ".json";
		try (InputStream in = class_5455.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				throw new IllegalStateException("Missing registry entry " + key.value());
			}
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			if (!key.registry().path().equals("enchantment")) {
				throw new IllegalStateException("Unknown registry " + key.registry());
			}
			return new class_1887(json.get("max_level").getAsInt());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
