/*
 * Turns an existing villager entity into a Snow Explorer and keeps its trade list current. migrate
 * handles entities that already exist: it acts only on those that have a legacy translatable name
 * or already have the Snow Explorer type, and then calls prepare without forcing. prepare sets the
 * registered type and profession, clears a legacy name, and rebuilds the offers when forced, when
 * the persisted TRADE_VERSION is below CURRENT_TRADE_VERSION, or when the offer list is empty. The
 * rebuild is seeded from the entity's UUID, so one entity always rolls the same offers. After
 * every prepare, ensurePackedIceTrade adds one fixed field_8081 sale unless an offer already
 * yields that item.
 */
package dev.brasavel.creatures;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9306;
import net.minecraft.class_9334;

/** Gameplay helpers for Snow Explorers. */
public final class SnowExplorerFeature {
	/**
	 * Stored per entity through TRADE_VERSION. Raising this value makes prepare rebuild the offers
	 * of every explorer that holds a lower stored value, once, on its next call.
	 */
	private static final int CURRENT_TRADE_VERSION = 3;

	/**
	 * hasLegacyName treats both of these keys as legacy names, matching each key exactly; prepare
	 * resets any name that matches.
	 */
	private static final String LEGACY_KEY = "entity.eternalblizzardcreatures.snow_explorer";
	private static final String LEGACY_VILLAGER_KEY = "entity.eternalblizzardcreatures.villager.snow_explorer";

	/**
	 * Per-entity integer that reads 0 when absent and is saved with Codec.INT, so the recorded
	 * trade layout survives reloads.
	 */
	private static final AttachmentType<Integer> TRADE_VERSION = AttachmentRegistry.create(
		id("snow_explorer_trade_version"),
		builder -> builder.initializer(() -> 0).persistent(Codec.INT)
	);

	/**
	 * Only a key is built here; enchantedBook resolves it against the villager's world registries
	 * when a book is made.
	 */
	private static final class_5321<class_1887> WARMTH = enchantmentKey(
		"eternalblizzardsurvival",
		"warmth"
	);

	private static final class_5321<class_1887> ICEBREAKER = enchantmentKey(
		BrasaVelCreatures.MOD_ID,
		"icebreaker"
	);

	private SnowExplorerFeature() {
	}

	/**
	 * Reading the field forces this class to load, and that load runs the static initializers that
	 * create TRADE_VERSION. The returned string is ignored.
	 */
	public static void initialize() {
		// Touches the attachment type so it is registered during initialization.
		TRADE_VERSION.toString();
	}

	/**
	 * Checks only the type key; the profession is not examined.
	 */
	public static boolean isSnowExplorer(class_1646 villager) {
		return villager.method_7231().comp_3520().method_40225(SnowExplorerRegistry.TYPE_KEY);
	}

	/**
	 * Entities that are neither legacy-named nor Snow Explorer typed are left untouched. The rest
	 * keep their offers unless the stored version is old or the list is empty.
	 */
	public static void migrate(class_1646 villager) {
		if (!hasLegacyName(villager.method_5797()) && !isSnowExplorer(villager)) {
			return;
		}

		prepare(villager, false);
	}

	/**
	 * forceRebuild true discards the existing offers whatever the stored version.
	 * SnowExplorerFactory passes true and migrate passes false.
	 */
	public static void prepare(class_1646 villager, boolean forceRebuild) {
		class_6880.class_6883<class_3854> type =
			class_7923.field_41194.method_46747(SnowExplorerRegistry.TYPE_KEY);
		class_6880.class_6883<class_3852> profession =
			class_7923.field_41195.method_46747(SnowExplorerRegistry.PROFESSION_KEY);

		villager.method_7195(
			villager.method_7231()
				.method_16922(type)
				.method_16921(profession)
				.method_16920(5)
		);

		if (hasLegacyName(villager.method_5797())) {
			villager.method_5665(null);
			villager.method_5880(false);
		}

		// An entity that never received the attachment reads 0, which is below
		// CURRENT_TRADE_VERSION, so it is rebuilt exactly once.
		int version = ((AttachmentTarget) villager).getAttachedOrElse(TRADE_VERSION, 0);

		// Example: a stored version of 2 with offers and no force leads to a rebuild and stores 3.
		// A stored version of 3 with offers skips the rebuild.
		if (forceRebuild || version < CURRENT_TRADE_VERSION || villager.method_8264().isEmpty()) {
			rebuildTrades(villager);
			((AttachmentTarget) villager).setAttached(TRADE_VERSION, CURRENT_TRADE_VERSION);
		}

		// Runs even when no rebuild happened, so a missing field_8081 sale is restored. Each call
		// adds at most one offer.
		ensurePackedIceTrade(villager);
	}

	/**
	 * A null name and contents that are not translatable both count as not legacy.
	 */
	private static boolean hasLegacyName(class_2561 name) {
		if (name == null) {
			return false;
		}

		if (name.method_10851() instanceof class_2588 translatable) {
			String key = translatable.method_11022();

			return LEGACY_KEY.equals(key) || LEGACY_VILLAGER_KEY.equals(key);
		}

		return false;
	}

	private static void rebuildTrades(class_1646 villager) {
		class_1916 offers = villager.method_8264();
		offers.clear();

		// The seed is the XOR of the two UUID halves and a constant. The shuffle, the book choice
		// and the levels therefore repeat on every rebuild of the same entity. Keep the order of
		// the random draws unchanged, or existing explorers will roll different offers.
		Random random = new Random(
			villager.method_5667().getMostSignificantBits()
				^ villager.method_5667().getLeastSignificantBits()
				^ 0x51A0B11AA4D4L
		);

		// The pool holds eleven candidates, six buys and five sells, and five of them are kept.
		List<class_1914> commonTrades = new ArrayList<>();

		commonTrades.add(buy(class_1802.field_8543, 16, class_1802.field_8687, 1, 16));
		commonTrades.add(buy(class_2246.field_10295, 8, class_1802.field_8687, 1, 12));
		commonTrades.add(buy(class_2246.field_10225, 4, class_1802.field_8687, 1, 10));
		commonTrades.add(buy(class_2246.field_10384, 1, class_1802.field_8687, 2, 8));
		commonTrades.add(buy(class_1802.field_8745, 6, class_1802.field_8687, 1, 12));
		commonTrades.add(buy(class_1802.field_8245, 8, class_1802.field_8687, 1, 12));

		commonTrades.add(sell(class_1802.field_8687, 1, class_2246.field_10336, 8, 12));
		commonTrades.add(sell(class_1802.field_8687, 2, class_2246.field_16541, 1, 10));
		commonTrades.add(sell(class_1802.field_8687, 3, class_2246.field_17350, 1, 8));
		commonTrades.add(sell(class_1802.field_8687, 5, class_1802.field_27876, 1, 6));
		commonTrades.add(sell(class_1802.field_8687, 1, class_1802.field_8229, 4, 12));

		// Shuffling and then keeping the first five gives a random five-of-eleven subset. subList
		// needs at least five entries in the pool.
		Collections.shuffle(commonTrades, random);
		offers.addAll(commonTrades.subList(0, 5));

		// Chooses which enchantment is guaranteed. The other one follows with probability 0.45, so
		// a rebuild yields six or seven offers before the packed-ice check.
		boolean warmthPrimary = random.nextBoolean();

		offers.add(
			enchantedBookTrade(
				villager,
				warmthPrimary ? WARMTH : ICEBREAKER,
				random
			)
		);

		if (random.nextFloat() < 0.45F) {
			offers.add(
				enchantedBookTrade(
					villager,
					warmthPrimary ? ICEBREAKER : WARMTH,
					random
				)
			);
		}
	}

	private static class_1914 enchantedBookTrade(
		class_1646 villager,
		class_5321<class_1887> key,
		Random random
	) {
		// key is compared by reference against the WARMTH constant. Warmth rolls levels 1 to 4,
		// which costs 11 to 26. Any other key rolls levels 1 to 3, adds 2 and costs 13 to 24.
		// Example: Icebreaker at level 2 with an extra roll of 1 costs 7+2+8+1=18.
		int maxLevel = key == WARMTH ? 4 : 3;
		int level = 1 + random.nextInt(maxLevel);
		int emeralds = 7 + (key == WARMTH ? 0 : 2) + level * 4 + random.nextInt(4);

		// Unlike buy and sell offers, a book offer has an empty second cost.
		return new class_1914(
			new class_9306(class_1802.field_8687, emeralds),
			Optional.empty(),
			enchantedBook(villager, key, level),
			4,
			10,
			0.20F
		);
	}

	/**
	 * Builds a one-entry enchantment component starting from field_49385 and stores it on a new
	 * field_8598 stack.
	 */
	private static class_1799 enchantedBook(
		class_1646 villager,
		class_5321<class_1887> key,
		int level
	) {
		class_6880<class_1887> enchantment = villager.method_73183()
			.method_30349()
			.method_66874(key);

		class_9304.class_9305 enchantments =
			new class_9304.class_9305(class_9304.field_49385);

		enchantments.method_57547(enchantment, level);

		class_1799 book = new class_1799(class_1802.field_8598);
		book.method_57379(class_9334.field_49643, enchantments.method_57549());

		return book;
	}

	/**
	 * Gives firstCount of first for secondCount of second, with the given use limit. The values 3
	 * and 0.05F are the same for every buy and sell offer.
	 */
	private static class_1914 buy(
		class_1935 first,
		int firstCount,
		class_1935 second,
		int secondCount,
		int uses
	) {
		return new class_1914(
			new class_9306(first, firstCount),
			new class_1799(second, secondCount),
			uses,
			3,
			0.05F
		);
	}

	/**
	 * Builds the same offer as buy. Only the order in which callers pass the items makes it a
	 * sale.
	 */
	private static class_1914 sell(
		class_1935 payment,
		int paymentCount,
		class_1935 result,
		int resultCount,
		int uses
	) {
		return buy(payment, paymentCount, result, resultCount, uses);
	}

	private static class_5321<class_1887> enchantmentKey(String namespace, String path) {
		return class_5321.method_29179(
			class_7924.field_41265,
			class_2960.method_60655(namespace, path)
		);
	}

	private static class_2960 id(String path) {
		return class_2960.method_60655(BrasaVelCreatures.MOD_ID, path);
	}

	private static void ensurePackedIceTrade(class_1646 villager) {
		class_1916 offers = villager.method_8264();

		// A linear scan that checks only the result item (method_8250), so any offer yielding
		// field_8081, at any count or price, stops the addition.
		for (int i = 0; i < offers.size(); i++) {
			if (offers.get(i).method_8250().method_31574(class_1802.field_8081)) {
				return;
			}
		}

		offers.add(sell(class_1802.field_8687, 2, class_1802.field_8081, 4, 16));
	}
}
