/*
 * Tests server-side snow golem behaviour: a director that arms golems near survival players at
 * night and disarms them by day, and natural spawning with its delay, caps and stop. It also
 * covers building golems from blocks, the attachment that marks the ice variant, the golem's goals
 * and health, snowball hits, and clearing legacy name labels. golem() makes the test golems; it
 * rerolls until the golem is not yellow, names it, places it at y 64 and adds it to the world.
 * Most tests then run the server for set tick counts and read targets, pumpkins, particles, frost
 * or names.
 */
package dev.brasavel.creatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.brasavel.creatures.mixin.MobEntityGoalSelectorAccessor;
import dev.brasavel.survival.BrasaVelSurvival;
import java.util.List;
import net.minecraft.class_1267;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1381;
import net.minecraft.class_1473;
import net.minecraft.class_1548;
import net.minecraft.class_1680;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_4135;
import org.junit.jupiter.api.Test;

class SnowGolemJobsTest {
	/**
	 * The ice golem translation key, used both as a legacy name and as the name marking writes.
	 */
	private static final String ICE = "entity.eternalblizzardcreatures.ice_golem";

	@Test
	void directorArmsGolemsNearSurvivalPlayersByNightAndDisarmsThemByDay() {
		TestWorld test = TestWorld.withGround(8);
		class_3222 player = test.player(0, 64, 0);
		class_3222 creative = test.player(4, 64, 0);
		creative.setGameMode(class_1934.field_9220);
		class_1473 golem = golem(test, 5, 0, null);
		class_1473 ice = golem(test, -5, 0, null);
		BrasaVelCreatures.markIceSnowGolem(ice);
		// After nightfall and 20 ticks the plain golem targets the survival player and wears a
		// pumpkin, and the creative player is sent particles of class_2398.field_28013.
		test.night();
		test.server.runTicks(20);
		assertSame(player, golem.method_5968());
		assertTrue(golem.hasPumpkin());
		assertTrue(test.world.particles.stream().anyMatch(p -> p.player() == creative && p.effect() == class_2398.field_28013));
		assertTrue(test.world.particles.stream().anyMatch(p -> p.player() == player));

		// At time 1000 the plain golem loses its target and pumpkin, but the ice golem keeps the
		// creeper it was handed.
		test.world.timeOfDay = 1000L;
		class_1548 creeper = test.spawn(class_1299.field_6046, 3, 64, 3);
		ice.method_5980(creeper);
		test.server.runTicks(20);
		assertNull(golem.method_5968());
		assertFalse(golem.hasPumpkin());
		assertSame(creeper, ice.method_5968());

		// Near a creative player alone the ice golem is not managed.
		player.method_5808(500, 64, 0, 0.0F, 0.0F);
		// Cleared so only the next 20 ticks count; with the survival player 500 blocks away, no
		// particles are sent.
		test.world.particles.clear();
		test.server.runTicks(20);
		assertTrue(test.world.particles.isEmpty());
	}

	@Test
	void naturalSpawnFirstSchedulesThenPlacesAGolemOnTheSurface() {
		TestWorld test = TestWorld.withGround(30);
		test.player(0, 64, 0);
		test.world.thundering = true;
		test.world.difficulty = class_1267.field_5807;
		// Nothing spawns within 80 ticks, yet by 940 ticks in total exactly one golem stands.
		test.server.runTicks(80);
		assertTrue(golems(test).isEmpty());
		test.server.runTicks(860);
		List<class_1473> golems = golems(test);
		assertEquals(1, golems.size());
		class_1473 golem = golems.get(0);
		// Subtracting 0.5 turns the block-centred position into an offset from the player at the
		// origin; each axis must lie from 12 to 28.
		for (double offset : new double[] {golem.method_23317() - 0.5, golem.method_23321() - 0.5}) {
			assertTrue(Math.abs(offset) >= 12 && Math.abs(offset) <= 28, "offset " + offset);
		}
		assertEquals(64.0, golem.method_23318());
		// Stone in a warm biome is no ice spot, so a rolled ice golem falls back to a normal one.
		assertFalse(BrasaVelCreatures.isIceSnowGolem(golem));
	}

	@Test
	void naturalSpawnRespectsTheCapsRetriesAndStopsOnPeaceful() {
		TestWorld test = new TestWorld();
		// A 61 by 61 layer of class_2246.field_10295 at y 63, so that spots accepted for ice
		// golems exist around the player.
		test.fill(-30, 63, -30, 30, 63, 30, class_2246.field_10295);
		test.player(0, 64, 0);
		test.world.thundering = true;
		test.world.difficulty = class_1267.field_5807;
		// Six golems, two of them ice, exist before any tick.
		for (int i = 0; i < 6; i++) {
			class_1473 golem = golem(test, i, 5, null);
			if (i < 2) {
				BrasaVelCreatures.markIceSnowGolem(golem);
			}
		}
		// No new golem appears in 940 ticks while six stand.
		test.server.runTicks(940);
		assertEquals(6, golems(test).size());
		// Removing one frees a slot, and 400 ticks later a replacement appears that must be normal
		// because two ice golems remain.
		golems(test).get(5).method_31472();
		test.server.runTicks(400);
		List<class_1473> golems = golems(test);
		assertEquals(6, golems.size());
		assertFalse(BrasaVelCreatures.isIceSnowGolem(golems.get(5)), "the ice cap of 2 is reached");

		// On the peaceful difficulty named by the test, 1120 ticks after all golems are removed
		// bring none back.
		test.world.difficulty = class_1267.field_5801;
		golems.forEach(class_1473::method_31472);
		test.server.runTicks(1120);
		assertTrue(golems(test).isEmpty());
	}

	@Test
	void aPumpkinOnTwoIceBlocksBuildsAnIceGolemAndOnSnowTheVanillaOne() {
		TestWorld test = new TestWorld();
		test.night();
		// build() stacks two blocks at y 64 and 65 with class_2246.field_10147 at 66. The ice pair
		// consumes all three blocks and yields a marked golem with a pumpkin at y 64.
		build(test, 0, class_2246.field_10384, class_2246.field_10110);
		for (int y = 64; y <= 66; y++) {
			assertSame(class_2246.field_10124, test.world.method_8320(new class_2338(0, y, 0)).method_26204());
		}
		class_1473 ice = golems(test).get(0);
		assertTrue(BrasaVelCreatures.isIceSnowGolem(ice));
		assertTrue(ice.hasPumpkin());
		assertEquals(64.0, ice.method_23318());

		// The snow pair at x 5 yields a second golem that is not marked.
		build(test, 5, class_2246.field_10491, class_2246.field_10491);
		assertEquals(2, golems(test).size());
		assertFalse(BrasaVelCreatures.isIceSnowGolem(golems(test).get(1)));
	}

	@Test
	void theIceVariantIsTheAttachmentNotTheName() {
		TestWorld test = new TestWorld();
		class_1473 golem = new class_1473(class_1299.field_6047, test.world);
		// The ice key as a name does not mark the golem. Marking sets the variant, writes that key
		// as a visible name and adds no pumpkin.
		golem.method_5665(class_2561.method_43471(ICE));
		assertFalse(BrasaVelCreatures.isIceSnowGolem(golem));
		BrasaVelCreatures.markIceSnowGolem(golem);
		assertTrue(BrasaVelCreatures.isIceSnowGolem(golem));
		assertEquals(ICE, key(golem));
		assertTrue(golem.isCustomNameVisible());
		assertFalse(golem.hasPumpkin());
		// A golem made by the ice golem type is already marked.
		assertTrue(BrasaVelCreatures.isIceSnowGolem(IceGolemRegistry.ICE_GOLEM_TYPE.create(test.world)));
	}

	@Test
	void aSnowGolemHasOneRetunedRangedGoalAndNoTargetGoals() {
		class_1473 golem = new class_1473(class_1299.field_6047, new TestWorld().world);
		// The accessor cast exposes both goal selectors: the target one must be empty, and the
		// goal one holds one ranged goal with speed 1.25, interval 60 and range 10.
		MobEntityGoalSelectorAccessor mob = (MobEntityGoalSelectorAccessor) golem;
		assertTrue(mob.eternalblizzardcreatures$getTargetSelector().method_35115().isEmpty());
		List<class_4135> goals = List.copyOf(mob.eternalblizzardcreatures$getGoalSelector().method_35115());
		assertEquals(1, goals.size());
		class_1381 ranged = (class_1381) goals.get(0).goal();
		assertEquals(1.25, ranged.speed);
		assertEquals(60, ranged.interval);
		assertEquals(10.0F, ranged.range);
		assertEquals(16.0F, golem.getMaxHealth());
	}

	@Test
	void golemSnowballsHurtAndChillWhatTheyHitUnlessItBlocks() {
		TestWorld test = new TestWorld();
		class_3222 player = test.player(0, 64, 0);
		class_1473 golem = golem(test, 5, 0, null);
		class_1473 ice = golem(test, -5, 0, null);
		BrasaVelCreatures.markIceSnowGolem(ice);

		// A normal golem's snowball costs 1 health and adds 100 frost without
		// class_1294.field_5909. The ice golem's costs 2 more, adds 200 frost and applies that
		// effect, and blocking stops both.
		shoot(test, golem, player);
		assertEquals(19.0F, player.getHealth());
		assertEquals(100, BrasaVelSurvival.getFrost(player));
		assertNull(player.method_6112(class_1294.field_5909));
		shoot(test, ice, player);
		assertEquals(17.0F, player.getHealth());
		assertEquals(300, BrasaVelSurvival.getFrost(player));
		assertTrue(player.method_6112(class_1294.field_5909) != null);
		player.setBlocking(true);
		shoot(test, ice, player);
		assertEquals(17.0F, player.getHealth());
		assertEquals(300, BrasaVelSurvival.getFrost(player));

		// Two snowballs of the ice golem fly, one of the normal golem: two trail particles a tick.
		test.world.particles.clear();
		test.server.tick();
		// Only particles with no player attached count here, which leaves the projectile trails.
		assertEquals(2, test.world.particles.stream().filter(p -> p.player() == null && p.effect() == class_2398.field_28013).count());
	}

	@Test
	void legacyGolemLabelsAreClearedOnLoadAndNearPlayers() {
		TestWorld test = new TestWorld();
		test.player(0, 64, 0);
		// Golems named with the legacy ice or yellow key lose the name as they are added.
		class_1473 ice = golem(test, 3, 0, class_2561.method_43471(ICE));
		class_1473 yellow = golem(test, 4, 0, class_2561.method_43471(YellowSnowGolemFeature.TRANSLATION_KEY));
		assertNull(ice.method_5797());
		assertNull(yellow.method_5797());

		class_1473 near = golem(test, 5, 0, null);
		class_1473 far = golem(test, 200, 0, null);
		class_1473 other = golem(test, 6, 0, class_2561.method_43471("entity.minecraft.snow_golem"));
		// Names set after adding are cleared within 20 ticks only near the player: the golem 200
		// blocks away keeps its name, and so does the one named with the vanilla key.
		near.method_5665(class_2561.method_43471(ICE));
		far.method_5665(class_2561.method_43471(ICE));
		test.server.runTicks(20);
		assertNull(near.method_5797());
		assertEquals(ICE, key(far));
		assertEquals("entity.minecraft.snow_golem", key(other));
	}

	/** A golem that is not yellow, named before it is loaded into the world. */
	private static class_1473 golem(TestWorld test, double x, double z, class_2561 name) {
		class_1473 golem;
		// Construction is repeated because a new golem may come out yellow, which would change the
		// texture and name checks.
		do {
			golem = new class_1473(class_1299.field_6047, test.world);
		} while (YellowSnowGolemFeature.isYellowSnowGolem(golem));
		// Named before method_8649 adds it, so handling on add sees the name; a null name leaves
		// it unnamed.
		golem.method_5665(name);
		golem.method_5808(x, 64, z, 0.0F, 0.0F);
		test.world.method_8649(golem);
		return golem;
	}

	private static List<class_1473> golems(TestWorld test) {
		return test.world.entities().stream().filter(class_1473.class::isInstance).map(class_1473.class::cast).toList();
	}

	private static void build(TestWorld test, int x, class_2248 feet, class_2248 middle) {
		test.world.method_8501(new class_2338(x, 64, 0), feet.method_9564());
		test.world.method_8501(new class_2338(x, 65, 0), middle.method_9564());
		test.world.method_8501(new class_2338(x, 66, 0), class_2246.field_10147.method_9564());
	}

	/** The golem throws as vanilla does; its snowball then hits the target. */
	private static void shoot(TestWorld test, class_1473 golem, class_1309 target) {
		// The last entity in the list is taken to be the snowball just thrown, and its hit is
		// delivered straight at the target.
		golem.method_7105(target, 1.0F);
		List<class_1297> entities = test.world.entities();
		((class_1680) entities.get(entities.size() - 1)).method_7488(new class_3966(target));
	}

	private static String key(class_1473 golem) {
		// Fails with a cast error if the name is not class_2588 content, which is why only
		// translation-key names are passed here.
		return ((class_2588) golem.method_5797().method_10851()).method_11022();
	}
}
