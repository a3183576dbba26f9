/*
 * Checks that the test world loads the mod with all its registrations. The entity types, items,
 * mob effects and the snow explorer entries in two further registries must be present under the
 * mod id. A new golem of the vanilla type must report 16 max health. key() builds each registry
 * key with the registry named in the minecraft namespace and the entry in the mod's.
 */
package dev.brasavel.creatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.minecraft.class_1299;
import net.minecraft.class_1473;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

class HostTest {
	@Test
	void launcherLoadsTheModAndAppliesItsMixins() {
		TestWorld test = new TestWorld();
		for (String path : new String[] {"ice_golem", "snow_creeper", "snow_explorer", "yellow_snow_golem"}) {
			assertNotNull(class_7923.field_41177.method_46747(key("entity_type", path)).comp_349());
		}
		for (String path : new String[] {"yellow_snowball", "ice_golem_spawn_egg", "snow_creeper_spawn_egg", "snow_explorer_spawn_egg", "yellow_snow_golem_spawn_egg"}) {
			assertNotNull(class_7923.field_41178.method_46747(key("item", path)).comp_349());
		}
		for (String path : new String[] {"ice_burn", "bleeding"}) {
			assertNotNull(class_7923.field_41174.method_46747(key("mob_effect", path)).comp_349());
		}
		class_2960 explorer = class_2960.method_60655(BrasaVelCreatures.MOD_ID, "snow_explorer");
		assertNotNull(class_7923.field_41194.method_46747(class_5321.<class_3854>method_29179(class_7924.field_41235, explorer)));
		assertNotNull(class_7923.field_41195.method_46747(class_5321.<class_3852>method_29179(class_7924.field_41234, explorer)));

		// The golem is constructed, never added to the world, and already reports 16.
		assertEquals(16.0F, new class_1473(class_1299.field_6047, test.world).getMaxHealth());
	}

	/**
	 * For example, key("item", "yellow_snowball") gives a key in registry minecraft:item for <mod
	 * id>:yellow_snowball.
	 */
	private static <T> class_5321<T> key(String registry, String path) {
		return class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", registry)),
			class_2960.method_60655(BrasaVelCreatures.MOD_ID, path));
	}
}
