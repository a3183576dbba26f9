/*
 * Server-side tests for snow creepers, their frost explosion, ice burn and bleeding from mob hits,
 * and stray spawn entries added to biomes. Each test builds its own TestWorld and places players
 * and mobs. It pins a mob's random source to a fixed value so chance rolls repeat. It then
 * advances the server by set tick counts and checks health, frost from BrasaVelSurvival, effects
 * and blocks. The last test starts the loader and builds a server over hand-made biomes to inspect
 * their spawn lists.
 */
package dev.brasavel.creatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.brasavel.survival.BrasaVelSurvival;
import java.util.List;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1493;
import net.minecraft.class_1548;
import net.minecraft.class_1642;
import net.minecraft.class_1934;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class CreeperEffectsStrayJobsTest {
	@Test
	void creepersSpawnedOnTheSurfaceOrAsSnowCreepersOrWithTheLegacyNameAreSnowCreepers() {
		// Creepers spawned at y 64 and 62 become snow creepers but not at 61, so on this ground 62
		// is the lowest height that counts as surface.
		TestWorld test = TestWorld.withGround(2);
		assertTrue(SnowCreeperFeature.isSnowCreeper(spawned(test, 64)));
		assertTrue(SnowCreeperFeature.isSnowCreeper(spawned(test, 62)));
		assertFalse(SnowCreeperFeature.isSnowCreeper(spawned(test, 61)));
		// The custom type counts at y 40, far below that cut.
		assertTrue(SnowCreeperFeature.isSnowCreeper(test.spawn(SnowCreeperRegistry.SNOW_CREEPER_TYPE, 0, 40, 0)));

		// A creeper carrying the legacy translation key becomes a snow creeper and loses that name
		// when added; the plain name Bob is kept and gives an ordinary creeper, and neither ends
		// with a visible name.
		class_1548 legacy = named(test, class_2561.method_43469(SnowCreeperFeature.LEGACY_TRANSLATION_KEY));
		assertTrue(SnowCreeperFeature.isSnowCreeper(legacy));
		assertNull(legacy.method_5797());
		assertFalse(legacy.isCustomNameVisible());
		class_2561 name = class_2561.method_43471("Bob");
		class_1548 other = named(test, name);
		assertFalse(SnowCreeperFeature.isSnowCreeper(other));
		assertEquals(name, other.method_5797());
		assertFalse(other.isCustomNameVisible());
	}

	@Test
	void aSnowCreeperExplodesIntoFrostDamageAndAnIcePatch() {
		TestWorld test = TestWorld.withGround(6);
		// The stone layer at y 62 shows which cells turn to ice, and the block at (1, 63, 1) and
		// the stone column at x -3 check what the blast spares.
		test.fill(-6, 62, -6, 6, 62, 6, class_2246.field_10340);
		test.world.method_8501(new class_2338(1, 63, 1), class_2246.field_17350.method_9564());
		test.fill(-3, 64, 0, -3, 68, 0, class_2246.field_10340);
		class_3222 near = test.player(2, 64, 0);
		class_3222 creative = test.player(0, 64, -2);
		creative.setGameMode(class_1934.field_9220);
		class_3222 far = test.player(5, 64, 0);
		class_1642 zombie = test.spawn(class_1299.field_6051, 0, 64, 3);
		class_1548 creeper = test.spawn(SnowCreeperRegistry.SNOW_CREEPER_TYPE, 0, 64, 0);
		// A fixed roll of 0.5 makes the explosion repeatable, so exact damage values can be
		// asserted.
		creeper.random = () -> 0.5F;
		creeper.ignite();
		// After 30 ticks the creeper must already be gone from the entity list.
		test.server.runTicks(30);

		assertFalse(test.world.entities().contains(creeper));
		// Damage falls with distance: the player 2 blocks away loses 5.5, the zombie 3 away loses
		// 3.75 and the player 5 away loses nothing. The near player gains 400 frost while the
		// creative one gains none.
		assertEquals(20.0F - 5.5F, near.getHealth(), 1.0E-4F);
		assertEquals(20.0F - 3.75F, zombie.getHealth(), 1.0E-4F);
		assertEquals(20.0F, far.getHealth());
		assertEquals(400, BrasaVelSurvival.getFrost(near));
		assertEquals(0, BrasaVelSurvival.getFrost(creative));
		// Ice appears up to 4 blocks out at y 62 and 63, but (5, 63, 0), (4, 63, 4) and the foot
		// of the stone column stay stone.
		for (int[] ice : new int[][] {{0, 63, 0}, {0, 62, 0}, {4, 62, 0}, {1, 62, 1}, {0, 63, -4}}) {
			assertBlock(test, class_2246.field_10295, ice);
		}
		for (int[] stone : new int[][] {{4, 63, 4}, {5, 63, 0}, {-3, 63, 0}, {-3, 68, 0}}) {
			assertBlock(test, class_2246.field_10340, stone);
		}
		// Nothing below the stone layer is touched, and the block at (1, 63, 1) survives
		// unchanged.
		assertBlock(test, class_2246.field_10124, new int[] {0, 61, 0});
		assertBlock(test, class_2246.field_17350, new int[] {1, 63, 1});
		assertEquals(4, test.world.sounds.size());
	}

	@Test
	void aNormalCreeperStillExplodesAsVanilla() {
		// A vanilla creeper on the same fuse still hurts the player 5 blocks away, but it adds no
		// frost and leaves (0, 63, 0) as stone.
		TestWorld test = TestWorld.withGround(6);
		class_3222 player = test.player(5, 64, 0);
		class_1548 creeper = test.spawn(class_1299.field_6046, 0, 64, 0);
		creeper.ignite();
		test.server.runTicks(30);

		assertTrue(creeper.method_31481());
		assertTrue(player.getHealth() < 20.0F);
		assertEquals(0, BrasaVelSurvival.getFrost(player));
		assertBlock(test, class_2246.field_10340, new int[] {0, 63, 0});
	}

	@Test
	void aSurfaceZombieHitGivesIceBurnThatHurtsEveryTwentyTicks() {
		TestWorld test = TestWorld.withGround(2);
		class_3222 player = test.player(0, 64, 0);
		class_1642 zombie = test.spawn(class_1299.field_6051, 1, 64, 0);
		// A roll of 0.05 gives ice burn; the next test shows that 0.1 does not.
		zombie.random = () -> 0.05F;
		assertTrue(zombie.method_6121(test.world, player));
		assertNotNull(player.method_6112(IceBurnFeature.ICE_BURN_EFFECT));
		test.server.runTicks(20);
		// 20 minus 2 from the bite minus 1 from one ice burn tick after 20 ticks.
		assertEquals(20.0F - 2.0F - 1.0F, player.getHealth());
	}

	@Test
	void iceBurnComesOnlyFromEligibleAttackers() {
		TestWorld test = TestWorld.withGround(2);
		class_3222 player = test.player(0, 64, 0);
		player.random = () -> 0.0F;
		// Damage from the source built by method_48830, and from one built by method_48819 with
		// the player on both sides, must not apply ice burn.
		player.method_64397(test.world, player.method_48923().method_48830(), 1.0F);
		player.method_64397(test.world, player.method_48923().method_48819(player, player), 1.0F);
		// Three zombies that each miss one condition: an anonymous subclass at the surface, one at
		// y 50, and a surface one whose roll is 0.1.
		class_1642 husk = new class_1642(class_1299.field_6051, test.world) {
		};
		husk.method_5808(1, 64, 0, 0, 0);
		test.world.method_8649(husk);
		class_1642 buried = test.spawn(class_1299.field_6051, 1, 50, 0);
		class_1642 roll = test.spawn(class_1299.field_6051, 1, 64, 0);
		for (class_1642 zombie : List.of(husk, buried, roll)) {
			zombie.random = () -> zombie == roll ? 0.1F : 0.0F;
			zombie.method_6121(test.world, player);
		}
		assertNull(player.method_6112(IceBurnFeature.ICE_BURN_EFFECT));

		// A snow creeper's damage source gives ice burn even at y 50 with roll 0.
		class_1548 creeper = test.spawn(SnowCreeperRegistry.SNOW_CREEPER_TYPE, 1, 50, 0);
		creeper.random = () -> 0.0F;
		player.method_64397(test.world, creeper.method_48923().method_48819(creeper, creeper), 1.0F);
		assertNotNull(player.method_6112(IceBurnFeature.ICE_BURN_EFFECT));
	}

	@Test
	void anUntamedWolfBiteCausesBleedingWithFrostAndDamage() {
		TestWorld test = TestWorld.withGround(2);
		class_3222 player = test.player(0, 64, 0);
		class_3222 owner = test.player(0, 64, 1);
		class_1493 wolf = test.spawn(class_1299.field_6055, 1, 64, 0);
		class_1493 tamed = test.spawn(class_1299.field_6055, 1, 64, 1);
		tamed.setTamed(true);
		wolf.random = () -> 0.15F;
		tamed.random = () -> 0.15F;
		wolf.method_6121(test.world, player);
		// The tamed wolf bites its own owner with the same roll and causes no bleeding.
		tamed.method_6121(test.world, owner);
		assertNull(owner.method_6112(BleedingFeature.BLEEDING_EFFECT));

		// 80 ticks later the bitten player has 8 frost and has lost 2 from the bite plus 1 from
		// bleeding.
		test.server.runTicks(80);
		assertEquals(8, BrasaVelSurvival.getFrost(player));
		assertEquals(20.0F - 2.0F - 1.0F, player.getHealth());
		// A roll of 0.2 gives no bleeding, so 0.15 lies inside the chance and 0.2 outside it.
		wolf.random = () -> 0.2F;
		wolf.method_6121(test.world, owner);
		assertNull(owner.method_6112(BleedingFeature.BLEEDING_EFFECT));
	}

	@Test
	void strayMonsterSpawnsAreAddedToOverworldBiomesWithoutStrays() {
		// The loader starts before the server is built over the three biomes, and the assertions
		// read what that construction added.
		Launcher.launch();
		class_1959 plains = new class_1959(0.8F, true);
		class_1959 snowy = new class_1959(0.0F, true);
		class_1959.SpawnEntry strays = new class_1959.SpawnEntry(class_1299.field_6098, 40, 1, 3);
		snowy.addSpawn(class_1311.field_6302, strays);
		class_1959 nether = new class_1959(2.0F, false);
		new MinecraftServer(List.of(plains, snowy, nether));

		// The first biome, with no stray entry, gains a single entry with arguments 80, 4 and 4.
		// The biome that already held strays keeps only its own entry, and the one built with
		// false gets nothing.
		assertEquals(List.of(new class_1959.SpawnEntry(class_1299.field_6098, 80, 4, 4)), plains.spawns.get(class_1311.field_6302));
		assertEquals(List.of(strays), snowy.spawns.get(class_1311.field_6302));
		assertTrue(nether.spawns.isEmpty());
	}

	private static class_1548 spawned(TestWorld test, int y) {
		// Goes through the type's spawn method rather than a constructor, so the spawn-time check
		// decides snow creeper status by height.
		return class_1299.field_6046.method_47821(test.world, new class_2338(0, y, 0), class_3730.field_16459);
	}

	private static class_1548 named(TestWorld test, class_2561 name) {
		// Named before method_8649 adds it, so the handling that runs on add sees the name.
		class_1548 creeper = new class_1548(class_1299.field_6046, test.world);
		creeper.method_5665(name);
		creeper.method_5880(true);
		test.world.method_8649(creeper);
		return creeper;
	}

	private static void assertBlock(TestWorld test, class_2248 block, int[] pos) {
		// Compares the block itself, ignoring state properties.
		assertEquals(block, test.world.method_8320(new class_2338(pos[0], pos[1], pos[2])).method_26204());
	}
}
