/*
 * Factory for the snow creeper type that ignores the requested type, builds a class_1548 of
 * field_6046 and flags it through markSnowCreeper.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1937;

public final class SnowCreeperFactory implements class_1299.class_4049<class_1548> {
	@Override
	public class_1548 create(class_1299<class_1548> type, class_1937 world) {
		class_1548 creeper = new class_1548(class_1299.field_6046, world);
		SnowCreeperFeature.markSnowCreeper(creeper);
		return creeper;
	}
}
