// Stand-in for Minecraft's World (class_1937): block states in a map, entities in a list, time, weather, difficulty and one biome.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
	private static final int BOTTOM_Y = -64;
	private static final int TOP_Y = 320;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();
	private final class_5819 random = class_5819.method_43047();
	private final class_5455 registries = new class_5455();
	public final List<Sound> sounds = new ArrayList<>();
	public long timeOfDay;
	public boolean raining;
	public boolean thundering;
	public class_1267 difficulty = class_1267.field_5802;
	public class_6880<class_1959> biome = new class_6880.class_6883<>(null, new class_1959(0.8F, true));

	public boolean method_23886() {
		long time = timeOfDay % 24000L;
		return time >= 13000L && time < 23000L;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		class_2680 old = method_8320(pos);
		if (old.equals(state)) {
			return false;
		}
		if (state.method_26215()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		state.method_26204().method_9615(state, this, pos, old, false);
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		// Always leaves air, where Minecraft leaves any fluid the block held.
		return method_8501(pos, class_2246.field_10124.method_9564());
	}

	public class_2586 method_8321(class_2338 pos) {
		// Gives a fresh empty block entity on each call, unlike Minecraft, which returns the one
		// stored at the position.
		return method_8320(pos).method_26204() instanceof class_2237 ? new class_2586() : null;
	}

	public int method_8314(class_1944 type, class_2338 pos) {
		// Gives 15 at or above the topmost stored block and 0 below it, with no light spreading.
		return pos.method_10264() >= method_8598(class_2902.class_2903.field_13203, pos).method_10264() ? 15 : 0;
	}

	public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
		for (int y = TOP_Y; y >= BOTTOM_Y; y--) {
			if (blocks.containsKey(new class_2338(pos.method_10263(), y, pos.method_10260()))) {
				return new class_2338(pos.method_10263(), y + 1, pos.method_10260());
			}
		}
		return new class_2338(pos.method_10263(), BOTTOM_Y, pos.method_10260());
	}

	public class_6880<class_1959> method_23753(class_2338 pos) {
		// One biome for every position.
		return biome;
	}

	public int method_8615() {
		return 63;
	}

	public class_5455 method_30349() {
		return registries;
	}

	public class_1267 method_8407() {
		return difficulty;
	}

	public class_5819 method_8409() {
		return random;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (!entity.method_31481() && type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	public boolean method_8649(class_1297 entity) {
		if (entities.contains(entity)) {
			return false;
		}
		entities.add(entity);
		return true;
	}

	public void method_43128(class_1297 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(sound, x, y, z, volume, pitch));
	}

	public record Sound(class_3414 sound, double x, double y, double z, float volume, float pitch) {
	}
}
