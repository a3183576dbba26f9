/*
 * Checks that the client renderers swap in the mod's entity textures for surface mobs, tamed
 * wolves, snow golem variants and snow explorers. Each check spawns entities into a shared
 * TestWorld and runs the renderer's state update. It then reads the texture id and compares it
 * either with a mod texture id whose resource file must exist or with the minecraft namespace.
 * Height decides the mob case: y 64 is treated as surface and y 50 as underground, with one render
 * state reused for both.
 */
package dev.brasavel.creatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_10042;
import net.minecraft.class_10080;
import net.minecraft.class_10085;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1473;
import net.minecraft.class_1493;
import net.minecraft.class_1548;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3885;
import net.minecraft.class_3886;
import net.minecraft.class_4587;
import net.minecraft.class_887;
import net.minecraft.class_911;
import net.minecraft.class_913;
import net.minecraft.class_922;
import net.minecraft.class_945;
import net.minecraft.class_946;
import net.minecraft.class_948;
import net.minecraft.class_949;
import net.minecraft.class_963;
import net.minecraft.class_969;
import net.minecraft.class_971;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
	/**
	 * JUnit makes a new instance for each test method by default, so each test gets its own world
	 * and spawned entities do not carry over.
	 */
	private final TestWorld test = TestWorld.withGround(8);

	@Test
	void surfaceMobsUseSnowTexturesAndUndergroundOnesKeepVanilla() {
		// Each call checks one type twice: the named snow texture at y 64, then vanilla at y 50
		// with the state left over from the first render.
		surface(new class_913(), class_1299.field_6147, "snow_iron_golem");
		surface(new class_911(), class_1299.field_6134, "frozen_ravager");
		surface(new class_945(), class_1299.field_6069, "frozen_slime");
		surface(new class_949<class_1628>(), class_1299.field_6079, "snow_spider");
		surface(new class_3886(), class_1299.field_6051, "snow_zombie");
		surface(new class_971(), class_1299.field_6054, "snow_zombie_villager");
		surface(new class_946(), class_1299.field_6137, "frozen_skeleton");
		surface(new class_887(), class_1299.field_6046, "snow_creeper");

		// The snow creeper type still gets the snow texture at y 50, so the custom type wins over
		// depth; a null state makes texture() build a fresh one.
		class_1548 snowCreeper = test.spawn(SnowCreeperRegistry.SNOW_CREEPER_TYPE, 0, 50, 0);
		assertEquals(mod("snow_creeper"), texture(new class_887(), snowCreeper, null));
		// Only the exact zombie and skeleton classes freeze.
		class_1642 husk = new class_1642(class_1299.field_6051, test.world) {
		};
		// Placed at surface height, so only the exact-class rule can be what keeps this subclass
		// on the vanilla texture.
		husk.method_5808(0, 64, 0, 0, 0);
		assertEquals("minecraft", texture(new class_3886(), husk, null).namespace());
		class_1613 stray = new class_1613(class_1299.field_6137, test.world) {
		};
		stray.method_5808(0, 64, 0, 0, 0);
		assertEquals("minecraft", texture(new class_946(), stray, null).namespace());
	}

	@Test
	void tamedWolvesBecomeHuskies() {
		class_969 renderer = new class_969();
		class_1493 wolf = test.spawn(class_1299.field_6055, 0, 64, 0);
		// One state serves both updates, so the second update has to overwrite the texture field
		// rather than leave the first value.
		class_10085 state = renderer.method_55269();
		renderer.method_62354(wolf, state, 0.0F);
		assertEquals("minecraft", state.field_53630.namespace());
		// Only the tamed flag changes between the two updates, so it alone switches the texture to
		// husky_tamed.
		wolf.setTamed(true);
		renderer.method_62354(wolf, state, 0.0F);
		assertEquals(mod("husky_tamed"), state.field_53630);
	}

	@Test
	void snowGolemVariantsPickTheirTexture() {
		class_948 renderer = new class_948();
		class_1473 golem = test.spawn(class_1299.field_6047, 0, 64, 0);
		// A name with the yellow key picks the yellow texture even though the entity type is the
		// plain one used for every golem here.
		golem.method_5665(class_2561.method_43471(YellowSnowGolemFeature.TRANSLATION_KEY));
		assertEquals(mod("yellow_snow_golem"), texture(renderer, golem, null));
		golem.method_5665(class_2561.method_43471("entity.eternalblizzardcreatures.ice_golem"));
		assertEquals(mod("ice_snow_golem"), texture(renderer, golem, null));
		// With the name removed and the collection from method_5752 cleared, the texture falls
		// back to vanilla; adding eb_yellow_snow_golem through method_5780 brings yellow back.
		golem.method_5665(null);
		golem.method_5752().clear();
		assertEquals("minecraft", texture(renderer, golem, null).namespace());
		golem.method_5780("eb_yellow_snow_golem");
		assertEquals(mod("yellow_snow_golem"), texture(renderer, golem, null));
	}

	@Test
	void snowExplorersUseTheirSkinWithoutClothing() {
		class_963 renderer = new class_963();
		// The callback records every texture the clothing layer submits, so the list size counts
		// the layers actually drawn.
		class_3885<class_10080> clothing = new class_3885<>();
		List<class_2960> layers = new ArrayList<>();
		class_1646 villager = test.spawn(class_1299.field_6077, 0, 64, 0);
		class_10080 state = renderer.method_55269();
		assertEquals("minecraft", texture(renderer, villager, state).namespace());
		// Uses the state that texture() just filled for the plain villager, which yields two
		// layers.
		clothing.method_4199(new class_4587(), (s, texture, light) -> layers.add(texture), 0, state, 0.0F, 0.0F);
		assertEquals(2, layers.size());

		// Cleared so the explorer's count starts from zero.
		layers.clear();
		class_1646 explorer = test.spawn(SnowExplorerRegistry.ENTITY_TYPE, 0, 64, 0);
		assertEquals(mod("snow_explorer"), texture(renderer, explorer, state));
		// The same state object now holds the explorer's data, and no layer is submitted at all.
		clothing.method_4199(new class_4587(), (s, texture, light) -> layers.add(texture), 0, state, 0.0F, 0.0F);
		assertTrue(layers.isEmpty());
	}

	/** Renders the type on the surface, then underground with the same state, as the game reuses it. */
	private <T extends class_1309, S extends class_10042> void surface(class_922<T, S> renderer, class_1299<? extends T> type, String snow) {
		// If the renderer set the snow texture and never reset it, the underground assertion on
		// this shared state would fail.
		S state = renderer.method_55269();
		assertEquals(mod(snow), texture(renderer, test.spawn(type, 0, 64, 0), state));
		assertEquals("minecraft", texture(renderer, test.spawn(type, 0, 50, 0), state).namespace());
	}

	private static <T extends class_1309, S extends class_10042> class_2960 texture(class_922<T, S> renderer, T entity, S state) {
		// A null state means a new one is made, so callers that do not care about reuse can pass
		// null.
		S used = state == null ? renderer.method_55269() : state;
		// Partial tick 0 is passed; the texture is then read only from the filled state, not from
		// the entity.
		renderer.method_62354(entity, used, 0.0F);
		return renderer.method_3885(used);
	}

	/** The mod's texture id, which must exist as a resource. */
	private static class_2960 mod(String name) {
		// For example, mod("husky_tamed") gives textures/entity/husky_tamed.png in the mod
		// namespace and looks up assets/<mod id>/textures/entity/husky_tamed.png on the test class
		// path.
		class_2960 id = class_2960.method_60655(BrasaVelCreatures.MOD_ID, "textures/entity/" + name + ".png");
		// The id string is the failure message, so a missing texture file names itself.
		assertNotNull(ClientJobsTest.class.getClassLoader().getResource("assets/" + id.namespace() + "/" + id.path()), id.toString());
		return id;
	}
}
