// Stand-in for Minecraft's DispenserBlock (class_2315): registered items are fired as projectiles.
package net.minecraft;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_2315 extends class_2237 {
	private static final Set<class_1792> PROJECTILES = new HashSet<>();

	public class_2315() {
		super(Map.of());
	}

	public static void method_58681(class_1935 item) {
		if (!(item.method_8389() instanceof class_9463)) {
			throw new IllegalArgumentException("Not a projectile item: " + item);
		}
		PROJECTILES.add(item.method_8389());
	}

	/** Dispenses one item of the stack from the dispenser at pos; returns the projectile fired, or null. */
	public static class_1297 dispense(class_3218 world, class_2338 pos, class_1799 stack) {
		if (!PROJECTILES.contains(stack.getItem())) {
			return null;
		}
		class_1297 projectile = ((class_9463) stack.getItem()).createEntity(world, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, new class_1799(stack.getItem()));
		world.method_8649(projectile);
		return projectile;
	}
}
