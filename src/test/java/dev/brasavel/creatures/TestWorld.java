/*
 * Gives each test its own server and world on a mod launched once per JVM, plus helpers that place
 * blocks, connect a player, spawn an entity and set the world's time; tests read server and world
 * directly.
 */
package dev.brasavel.creatures;

import net.fabricmc.loader.host.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Starts the mod through the launcher, as the game does, and sets up a server with stone ground at y 63. */
final class TestWorld {
	final MinecraftServer server;
	final class_3218 world;

	TestWorld() {
		// launch() runs the entrypoints only on its first call in the JVM, so later TestWorlds
		// share those registrations but get a new server.
		Launcher.launch();
		server = new MinecraftServer();
		world = server.method_30002();
	}

	static TestWorld withGround(int radius) {
		TestWorld test = new TestWorld();
		test.fill(-radius, 63, -radius, radius, 63, radius, class_2246.field_10340);
		return test;
	}

	/**
	 * Both corners are inclusive, so radius 4 gives a 9 by 9 layer; a first corner above the
	 * second on any axis places nothing.
	 */
	void fill(int x1, int y1, int z1, int x2, int y2, int z2, class_2248 block) {
		for (int x = x1; x <= x2; x++) {
			for (int y = y1; y <= y2; y++) {
				for (int z = z1; z <= z2; z++) {
					world.method_8501(new class_2338(x, y, z), block.method_9564());
				}
			}
		}
	}

	class_3222 player(double x, double y, double z) {
		class_3222 player = new class_3222(world);
		player.method_5808(x, y, z, 0.0F, 0.0F);
		server.method_3760().connect(player);
		return player;
	}

	<T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
		T entity = type.create(world);
		entity.method_5808(x, y, z, 0.0F, 0.0F);
		world.method_8649(entity);
		return entity;
	}

	void night() {
		world.timeOfDay = 18000L;
	}
}
