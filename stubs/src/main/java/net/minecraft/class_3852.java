// Stand-in for Minecraft's VillagerProfession (class_3852).
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;

public final class class_3852 {
	public static final class_5321<class_3852> field_17051 = class_5321.method_29179(class_7924.field_41234, class_2960.method_60655("minecraft", "none"));

	/**
	 * Discards every argument, which Minecraft's profession stores.
	 */
	public class_3852(class_2561 name, Predicate<?> heldWorkstation, Predicate<?> acquirableWorkstation, ImmutableSet<?> gatherableItems, ImmutableSet<?> secondaryJobSites, class_3414 workSound) {
	}
}
