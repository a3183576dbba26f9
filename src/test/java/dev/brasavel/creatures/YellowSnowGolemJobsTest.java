/*
 * Checks the yellow snow golem feature on the test server: the roll at construction, how the name
 * mark is cleared on load and put back on tick, the poison its snowballs carry, its drops, the
 * yellow snowball item and dispenser, and the four spawn eggs. Each test builds its own TestWorld,
 * makes golems either through the yellow entity type or through the plain constructor, and drives
 * the server with tick or runTicks before asserting. The private helpers at the end spawn, kill,
 * measure poison and collect item entities for the tests above them.
 */
package dev.brasavel.creatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1473;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_1680;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class YellowSnowGolemJobsTest {
	@Test
	void aboutOneGolemInAHundredIsYellowAndTheFactoryAlwaysGivesOne() {
		TestWorld test = new TestWorld();
		int yellow = 0;
		// 2000 draws at 1 in 100 expect about 20 yellow; the bound accepts 1 to 59, so it fails
		// only when none or far too many roll yellow.
		for (int i = 0; i < 2000; i++) {
			class_1473 golem = new class_1473(class_1299.field_6047, test.world);
			if (YellowSnowGolemFeature.isYellowSnowGolem(golem)) {
				yellow++;
				assertTrue(YellowSnowGolemFeature.hasYellowSnowGolemName(golem.method_5797()));
				// A yellow golem must come without its pumpkin.
				assertFalse(golem.hasPumpkin());
			}
		}
		assertTrue(yellow > 0 && yellow < 60, "yellow golems: " + yellow);

		// Spawning through the yellow type must give a yellow golem every time, unlike the
		// constructor's roll above.
		class_1473 golem = yellowGolem(test, 0);
		assertTrue(YellowSnowGolemFeature.isYellowSnowGolem(golem));
		// ENTITY_LOAD clears the name; the first tickMovement puts it back.
		assertNull(golem.method_5797());
		test.server.tick();
		assertTrue(YellowSnowGolemFeature.hasYellowSnowGolemName(golem.method_5797()));
	}

	@Test
	void theMarkIsRestoredOnceNeverOnIceAndOnlyInServerWorlds() {
		TestWorld test = new TestWorld();
		class_1473 golem = yellowGolem(test, 0);
		class_1473 ice = yellowGolem(test, 3);
		// Marked as an ice golem before the first tick, the golem must neither get the name back
		// nor stay yellow.
		BrasaVelCreatures.markIceSnowGolem(ice);
		test.server.tick();
		assertFalse(YellowSnowGolemFeature.hasYellowSnowGolemName(ice.method_5797()));
		assertFalse(YellowSnowGolemFeature.isYellowSnowGolem(ice));
		// The name is cleared after the first restore, and the next tick must leave it null, so
		// the restore happens only once.
		golem.method_5665(null);
		test.server.tick();
		assertNull(golem.method_5797());

		// A plain world, not a server world, so the roll must never give yellow; at 1 in 100, 1000
		// tries would almost surely show a stray yellow.
		class_1937 clientWorld = new class_1937() {
		};
		for (int i = 0; i < 1000; i++) {
			assertFalse(YellowSnowGolemFeature.isYellowSnowGolem(new class_1473(class_1299.field_6047, clientWorld)));
		}
	}

	@Test
	void nearASurvivalPlayerTheLabelPassKeepsOnlyATaggedGolemsYellowName() {
		TestWorld test = new TestWorld();
		test.player(0, 64, 0);
		class_1473 golem = yellowGolem(test, 10);
		class_1473 untagged = plainGolem(test);
		// This golem gets the translatable name by hand but never the yellow tag, so the pass must
		// tell the two apart.
		untagged.method_5808(-10, 64, 0, 0.0F, 0.0F);
		test.world.method_8649(untagged);
		untagged.method_5665(class_2561.method_43471(YellowSnowGolemFeature.TRANSLATION_KEY));
		// After 61 ticks with the player nearby, the tagged golem must still carry its name while
		// the copied text on the untagged one is gone.
		test.server.runTicks(61);
		assertTrue(YellowSnowGolemFeature.hasYellowSnowGolemName(golem.method_5797()));
		assertNull(untagged.method_5797());
	}

	@Test
	void aYellowGolemsSnowballIsYellowAndPoisons() {
		TestWorld test = new TestWorld();
		class_1642 zombie = test.spawn(class_1299.field_6051, 5, 64, 0);
		yellowGolem(test, 0).method_7105(zombie, 1.0F);
		// The throw adds a snowball to the world; it is picked up as the first snowball entity
		// there.
		class_1680 snowball = (class_1680) test.world.entities().stream().filter(class_1680.class::isInstance).findFirst().orElseThrow();
		assertTrue(snowball.method_7495().method_31574(YellowSnowballItems.YELLOW_SNOWBALL));
		// The hit is applied directly rather than by ticking the flight; the poison must last 30
		// ticks.
		snowball.method_7488(new class_3966(zombie));
		assertEquals(30, zombie.method_6112(class_1294.field_5899).getDuration());
	}

	@Test
	void eitherAYellowOwnerOrTheYellowItemPoisonsAndNeitherDoesNot() {
		TestWorld test = new TestWorld();
		// A field_8543 stack with a yellow owner poisons, a yellow snowball item thrown by a
		// player poisons, and a field_8543 stack from a plain golem gives 0 ticks.
		class_1680 fromYellow = new class_1680(test.world, 0, 64, 0, new class_1799(class_1802.field_8543));
		fromYellow.setOwner(yellowGolem(test, 0));
		assertEquals(30, poisonTicks(test, fromYellow));
		class_1680 thrown = new class_1680(test.world, test.player(0, 64, 0), new class_1799(YellowSnowballItems.YELLOW_SNOWBALL));
		assertEquals(30, poisonTicks(test, thrown));
		assertEquals(0, poisonTicks(test, new class_1680(test.world, plainGolem(test), new class_1799(class_1802.field_8543))));
	}

	@Test
	void aYellowGolemDropsOnlyZeroToThreeYellowSnowballsAndOthersKeepTheirLoot() {
		TestWorld yellowTest = new TestWorld();
		TestWorld plainTest = new TestWorld();
		// Separate worlds keep the two kinds of drops apart; with 20 kills each, an empty list
		// would point at the loot rather than at bad luck.
		for (int i = 0; i < 20; i++) {
			kill(yellowTest, yellowGolem(yellowTest, i));
			kill(plainTest, plainGolem(plainTest));
		}
		assertFalse(drops(yellowTest).isEmpty());
		for (class_1799 stack : drops(yellowTest)) {
			// Every yellow drop must be the yellow snowball with at most 3 items, so no field_8543
			// stack may appear.
			assertTrue(stack.method_31574(YellowSnowballItems.YELLOW_SNOWBALL) && stack.getCount() <= 3);
		}
		assertFalse(drops(plainTest).isEmpty());
		for (class_1799 stack : drops(plainTest)) {
			assertTrue(stack.method_31574(class_1802.field_8543));
		}
	}

	@Test
	void theYellowSnowballIsRegisteredOnceAndADispenserFiresIt() {
		TestWorld test = new TestWorld();
		class_1792 item = YellowSnowballItems.YELLOW_SNOWBALL;
		// The key is rebuilt from the mod id and path so the item is looked up in the item
		// registry directly, not through the field.
		class_5321<class_1792> key = class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "item")),
			class_2960.method_60655(BrasaVelCreatures.MOD_ID, "yellow_snowball"));
		assertSame(item, class_7923.field_41178.method_46747(key).comp_349());
		assertEquals(16, item.getMaxCount());
		// A second register() call must leave the field on the same item.
		YellowSnowballItems.register();
		assertSame(item, YellowSnowballItems.YELLOW_SNOWBALL);

		// The fired entity must be a snowball carrying the same item and must have been added to
		// the world.
		class_1297 fired = class_2315.dispense(test.world, new class_2338(0, 64, 0), new class_1799(item));
		assertTrue(fired instanceof class_1680 snowball && snowball.method_7495().method_31574(item));
		assertTrue(test.world.entities().contains(fired));
	}

	@Test
	void eachSpawnEggUsedOnABlockSpawnsItsCreatureThere() {
		TestWorld test = TestWorld.withGround(4);
		assertTrue(BrasaVelCreatures.isIceSnowGolem(useEgg(test, CreatureSpawnEggs.ICE_GOLEM_SPAWN_EGG)));
		assertTrue(SnowCreeperFeature.isSnowCreeper(useEgg(test, CreatureSpawnEggs.SNOW_CREEPER_SPAWN_EGG)));
		class_1297 explorer = useEgg(test, CreatureSpawnEggs.SNOW_EXPLORER_SPAWN_EGG);
		assertTrue(explorer instanceof class_1646 villager && SnowExplorerFeature.isSnowExplorer(villager)
			&& !villager.method_8264().isEmpty());
		assertTrue(YellowSnowGolemFeature.isYellowSnowGolem(useEgg(test, CreatureSpawnEggs.YELLOW_SNOW_GOLEM_SPAWN_EGG)));
	}

	private static class_1297 useEgg(TestWorld test, class_1792 egg) {
		// The egg is used on the block at (1, 63, 2), the top of the stone layer, and the creature
		// must stand one block up at y 64.
		class_1297 entity = ((class_1826) egg).useOnBlock(test.world, new class_2338(1, 63, 2));
		assertEquals(64.0, entity.method_23318());
		assertTrue(test.world.entities().contains(entity));
		return entity;
	}

	private static class_1473 yellowGolem(TestWorld test, double x) {
		return test.spawn(YellowSnowGolemRegistry.YELLOW_SNOW_GOLEM_TYPE, x, 64, 0);
	}

	/** A golem not made yellow by the 1 in 100 roll at construction. */
	private static class_1473 plainGolem(TestWorld test) {
		class_1473 golem;
		// Retries until the roll leaves the golem plain; the golem is not added to the world.
		do {
			golem = new class_1473(class_1299.field_6047, test.world);
		} while (YellowSnowGolemFeature.isYellowSnowGolem(golem));
		return golem;
	}

	private static int poisonTicks(TestWorld test, class_1680 snowball) {
		class_1642 zombie = test.spawn(class_1299.field_6051, 5, 64, 0);
		// A new zombie per call means each measurement starts without the effect; no effect counts
		// as 0.
		snowball.method_7488(new class_3966(zombie));
		class_1293 poison = zombie.method_6112(class_1294.field_5899);
		return poison == null ? 0 : poison.getDuration();
	}

	private static void kill(TestWorld test, class_1473 golem) {
		// 100 damage from a source of the golem's own damage sources kills it, so its drops show
		// up in test.world as item entities.
		golem.method_64397(test.world, golem.method_48923().method_48830(), 100.0F);
	}

	private static List<class_1799> drops(TestWorld test) {
		// Stacks of every item entity in the world, including drops from earlier kills in the same
		// world.
		return test.world.entities().stream().filter(class_1542.class::isInstance).map(e -> ((class_1542) e).getStack()).toList();
	}
}
