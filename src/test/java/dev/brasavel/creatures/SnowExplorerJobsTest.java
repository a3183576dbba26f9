/*
 * Tests the snow explorer: its registered type, how villagers near lit campfires convert over
 * server ticks, its prepared trade list, how villagers are handled on being added to the world,
 * and how the packed ice offer is kept first. Conversion tests put a player at the origin and
 * villagers 20 blocks out, each with a campfire three blocks away, then run 100-tick passes.
 * describe() turns an offer list into text of item and count pairs plus any levels read through
 * class_9334.field_49643, so two preparations can be compared by content.
 */
package dev.brasavel.creatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3922;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9304;
import net.minecraft.class_9306;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class SnowExplorerJobsTest {
	@Test
	void explorerIsRegisteredOnceAndItsTypeMakesPreparedExplorers() {
		TestWorld t = new TestWorld();
		class_1299<class_1646> type = SnowExplorerRegistry.ENTITY_TYPE;
		// A second register() call must leave the same type object in place.
		SnowExplorerRegistry.register();
		assertSame(type, SnowExplorerRegistry.ENTITY_TYPE);
		class_1646 explorer = t.spawn(type, 0.5, 64, 0.5);
		assertTrue(SnowExplorerFeature.isSnowExplorer(explorer));
		// A spawned explorer already holds the explorer profession and the value 5 from comp_3522.
		assertTrue(explorer.method_7231().comp_3521().method_40225(SnowExplorerRegistry.PROFESSION_KEY));
		assertEquals(5, explorer.method_7231().comp_3522());
	}

	@Test
	void oneVillagerNearALitCampfireBecomesAnExplorerEachPass() {
		TestWorld t = TestWorld.withGround(30);
		t.player(0.5, 64, 0.5);
		class_1646 west = villager(t, -20, 0), east = villager(t, 20, 0);
		campfire(t, -20, 3, true);
		campfire(t, 20, 3, true);
		// One 100-tick pass converts only one of the two eligible villagers; which one is not
		// fixed, hence the XOR.
		t.server.runTicks(100);
		List<class_1646> explorers = explorers(t);
		assertEquals(1, explorers.size());
		assertTrue(west.method_31481() ^ east.method_31481());
		class_1646 gone = west.method_31481() ? west : east;
		// The explorer takes the place of the removed villager, shown by its equal x.
		assertEquals(gone.method_23317(), explorers.get(0).method_23317());
		// A second pass converts the remaining villager.
		t.server.runTicks(100);
		assertTrue(west.method_31481() && east.method_31481());
		assertEquals(2, explorers(t).size());
	}

	@Test
	void noConversionWithoutLitCampfireForABabyOrWithAnExplorerNearTheCampfire() {
		TestWorld t = TestWorld.withGround(30);
		t.player(0.5, 64, 0.5);
		villager(t, -20, 0);
		// The cases that must not convert are an unlit campfire, a baby villager, and a villager
		// whose campfire has an explorer nine blocks away, so after one pass the only explorer is
		// the one spawned here.
		campfire(t, -20, 3, false);
		villager(t, 0, -20).setBaby(true);
		campfire(t, 0, -17, true);
		villager(t, 20, 0);
		campfire(t, 20, 3, true);
		t.spawn(SnowExplorerRegistry.ENTITY_TYPE, 20.5, 64, 12.5);
		t.server.runTicks(100);
		assertEquals(1, explorers(t).size());
	}

	@Test
	void preparedExplorerGetsSeededCommonTradesABookAndPackedIce() {
		TestWorld t = new TestWorld();
		Set<String> books = new HashSet<>(), selections = new HashSet<>();
		// Runs at least 10 times and at most 60, stopping after the tenth run once both book
		// enchantments have been seen.
		for (int i = 0; i < 60 && (i < 10 || books.size() < 2); i++) {
			class_1646 villager = new class_1646(class_1299.field_6077, t.world);
			SnowExplorerFeature.prepare(villager, true);
			String first = describe(villager.method_8264());
			// Preparing the same villager again must rebuild an identical list, so the trades are
			// reproducible per villager rather than rolled fresh.
			SnowExplorerFeature.prepare(villager, true);
			class_1916 offers = villager.method_8264();
			assertEquals(first, describe(offers));
			selections.add(first);
			assertEquals(5, villager.method_7231().comp_3522());
			assertTrue(offers.get(0).method_8250().method_31574(class_1802.field_8081));
			long bookCount = offers.stream().filter(o -> o.method_8250().method_31574(class_1802.field_8598)).count();
			assertTrue(bookCount == 1 || bookCount == 2);
			// Six fixed offers plus one or two book offers, so a list holds 7 or 8 offers.
			assertEquals(6 + bookCount, offers.size());
			for (class_1914 offer : offers) {
				class_9304 book = offer.method_8250().get(class_9334.field_49643);
				if (book != null) {
					// Each book holds exactly one enchantment, at a level from 1 up to that
					// enchantment's maximum.
					assertEquals(1, book.levels().size());
					book.levels().forEach((enchantment, level) -> {
						books.add(((class_6880.class_6883<class_1887>) enchantment).registryKey().value().path());
						assertTrue(level >= 1 && level <= enchantment.comp_349().maxLevel());
					});
				}
			}
		}
		// Across all runs the books cover exactly warmth and icebreaker, and different villagers
		// must get more than one distinct list.
		assertEquals(Set.of("warmth", "icebreaker"), books);
		assertTrue(selections.size() > 1);
	}

	@Test
	void loadingPreparesLegacyAndExplorerVillagersWithoutForcingARebuild() {
		TestWorld t = new TestWorld();
		// An explorer made by its own type and named with the current key keeps its offers when
		// added, and it loses the name.
		class_1646 upToDate = SnowExplorerRegistry.ENTITY_TYPE.create(t.world);
		upToDate.method_5665(class_2561.method_43471("entity.eternalblizzardcreatures.snow_explorer"));
		List<class_1914> kept = List.copyOf(upToDate.method_8264());
		t.world.method_8649(upToDate);
		assertEquals(kept, upToDate.method_8264());
		assertNull(upToDate.method_5797());

		// The legacy key alone makes a plain villager an explorer on add, and the name is removed
		// and not shown.
		class_1646 legacy = named(t, "entity.eternalblizzardcreatures.villager.snow_explorer");
		t.world.method_8649(legacy);
		assertTrue(SnowExplorerFeature.isSnowExplorer(legacy));
		assertNull(legacy.method_5797());
		assertFalse(legacy.isCustomNameVisible());

		class_1646 outdated = named(t, "Frost");
		// The data is set through method_16922 with the explorer type entry while a stale offer is
		// present; adding the villager rebuilds the offers, dropping that offer, and the name
		// Frost stays visible.
		outdated.method_7195(outdated.method_7231().method_16922(class_7923.field_41194.method_46747(SnowExplorerRegistry.TYPE_KEY)));
		class_1914 stale = offer(class_1802.field_8229);
		outdated.method_8264().add(stale);
		t.world.method_8649(outdated);
		assertFalse(outdated.method_8264().contains(stale));
		assertTrue(outdated.isCustomNameVisible());

		// The same name without explorer data gets no conversion and no offers.
		class_1646 plain = named(t, "Frost");
		t.world.method_8649(plain);
		assertFalse(SnowExplorerFeature.isSnowExplorer(plain));
		assertTrue(plain.method_8264().isEmpty());
		assertTrue(plain.isCustomNameVisible());
	}

	@Test
	void packedIceOfferIsMovedFirstForExplorersAndTheProfessionOnly() {
		TestWorld t = new TestWorld();
		class_1646 explorer = SnowExplorerRegistry.ENTITY_TYPE.create(t.world);
		class_1916 offers = explorer.method_8264();
		// Moving the first offer to index 3 turns [A, B, C, D, ...] into [B, C, D, A, ...]; the
		// list must end as [A, B, C, D, ...] again.
		offers.add(3, offers.remove(0));
		List<class_1914> expected = new ArrayList<>(offers);
		expected.add(0, expected.remove(3));
		assertEquals(expected, explorer.method_8264());

		class_1646 worker = new class_1646(class_1299.field_6077, t.world);
		// A plain villager given only the explorer profession ends with two offers after one add,
		// and packed ice comes first.
		worker.method_7195(worker.method_7231().method_16921(class_7923.field_41195.method_46747(SnowExplorerRegistry.PROFESSION_KEY)));
		worker.method_8264().add(offer(class_1802.field_8229));
		assertEquals(2, worker.method_8264().size());
		assertTrue(worker.method_8264().get(0).method_8250().method_31574(class_1802.field_8081));

		class_1646 plain = new class_1646(class_1299.field_6077, t.world);
		// The same two offers in reverse order keep that order on a villager with neither the
		// explorer type nor the profession.
		List<class_1914> others = List.of(worker.method_8264().get(1), worker.method_8264().get(0));
		plain.method_8264().addAll(others);
		assertEquals(others, plain.method_8264());
	}

	private static String describe(class_1916 offers) {
		return offers.stream().map(o -> o.getFirstBuy().item() + "x" + o.getFirstBuy().count() + ">" + o.method_8250().getItem() + "x" + o.method_8250().getCount()
			+ Optional.ofNullable(o.method_8250().get(class_9334.field_49643)).map(class_9304::levels)).toList().toString();
	}

	private static class_1914 offer(class_1792 item) {
		// A minimal offer selling item, used to spot stale or reordered entries.
		return new class_1914(new class_9306(class_1802.field_8687, 1), new class_1799(item), 1, 1, 0.05F);
	}

	private static class_1646 named(TestWorld t, String key) {
		class_1646 villager = new class_1646(class_1299.field_6077, t.world);
		villager.method_5665(class_2561.method_43471(key));
		villager.method_5880(true);
		return villager;
	}

	private static class_1646 villager(TestWorld t, int x, int z) {
		return t.spawn(class_1299.field_6077, x + 0.5, 64, z + 0.5);
	}

	private static void campfire(TestWorld t, int x, int z, boolean lit) {
		// The campfire sits at y 64, the height where the test villagers stand.
		t.world.method_8501(new class_2338(x, 64, z), class_2246.field_17350.method_9564().with(class_3922.field_17352, lit));
	}

	private static List<class_1646> explorers(TestWorld t) {
		// Removed villagers are filtered out so a converted one still in the list is not counted.
		return t.world.entities().stream().filter(e -> e instanceof class_1646 v && !v.method_31481() && SnowExplorerFeature.isSnowExplorer(v))
			.map(class_1646.class::cast).toList();
	}
}
