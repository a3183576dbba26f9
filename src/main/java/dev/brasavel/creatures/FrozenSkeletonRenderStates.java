/*
 * Keeps a set of render state objects flagged as frozen, backed by a WeakHashMap so a state that
 * nothing else references drops out on its own. setFrozen adds or removes a state, and isFrozen
 * tests membership.
 */
package dev.brasavel.creatures;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_10066;

public final class FrozenSkeletonRenderStates {
	private static final Set<class_10066> FROZEN_STATES = Collections.newSetFromMap(new WeakHashMap<>());

	private FrozenSkeletonRenderStates() {
	}

	public static void setFrozen(class_10066 state, boolean frozen) {
		if (frozen) {
			FROZEN_STATES.add(state);
		} else {
			FROZEN_STATES.remove(state);
		}
	}

	public static boolean isFrozen(class_10066 state) {
		return FROZEN_STATES.contains(state);
	}
}
