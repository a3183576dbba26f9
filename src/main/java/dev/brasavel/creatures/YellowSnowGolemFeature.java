/*
 * Recognizes yellow golems by the string tag TAG stored on the entity, and also gives them a
 * translatable name. An entity counts as yellow only while it carries the tag and is not an ice
 * golem, so ice marking takes precedence. Golems from YellowSnowGolemFactory also wait in a weakly
 * held pending set until restorePendingMark consumes them.
 */
package dev.brasavel.creatures;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1473;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

/** Marks and recognizes Yellow Snow Golems. */
public final class YellowSnowGolemFeature {
	public static final String TRANSLATION_KEY =
		"entity.eternalblizzardcreatures.yellow_snow_golem";

	/**
	 * isYellowSnowGolem tests for this tag, not for the name.
	 */
	private static final String TAG = "eb_yellow_snow_golem";

	/**
	 * Golems marked at creation whose mark is reapplied once by
	 * restorePendingMark; held weakly.
	 */
	private static final Set<class_1473> PENDING_MARKS =
		Collections.newSetFromMap(new WeakHashMap<>());

	private YellowSnowGolemFeature() {
	}

	public static boolean isYellowSnowGolem(class_1297 entity) {
		return entity instanceof class_1473
			&& entity.method_5752().contains(TAG)
			&& !BrasaVelCreatures.isIceSnowGolem(entity);
	}

	/**
	 * Matches only on the translation key; arguments and styling are not compared.
	 */
	public static boolean hasYellowSnowGolemName(class_2561 text) {
		if (text == null) {
			return false;
		}

		return text.method_10851() instanceof class_2588 translatable
			&& TRANSLATION_KEY.equals(translatable.method_11022());
	}

	/**
	 * Each call rewrites the name and passes false to both method_5880 and method_6642.
	 */
	public static void markYellowSnowGolem(class_1473 golem) {
		golem.method_5780(TAG);
		golem.method_5665(
			class_2561.method_43469(TRANSLATION_KEY)
		);
		golem.method_5880(false);
		golem.method_6642(false);
	}

	public static void markPendingYellowSnowGolem(class_1473 golem) {
		PENDING_MARKS.add(golem);
		markYellowSnowGolem(golem);
	}

	/**
	 * The pending entry is removed first, so the mark is reapplied at most once per golem. An ice
	 * golem leaves the set without being marked.
	 */
	public static void restorePendingMark(class_1473 golem) {
		if (!PENDING_MARKS.remove(golem)) {
			return;
		}

		if (!BrasaVelCreatures.isIceSnowGolem(golem)) {
			markYellowSnowGolem(golem);
		}
	}

	/**
	 * Refreshes only golems that already count as yellow. SnowGolemDirector.tick calls this before
	 * syncPumpkin, so the false passed to method_6642 here is overwritten in the same tick.
	 */
	public static void maybeMark(class_1473 golem) {
		if (isYellowSnowGolem(golem)) {
			markYellowSnowGolem(golem);
		}
	}
}
