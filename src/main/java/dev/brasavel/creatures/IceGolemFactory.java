/*
 * Factory for the ice golem type that ignores the requested type, builds a plain class_1473 of
 * field_6047 and tags it as ice through markIceSnowGolem.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1473;
import net.minecraft.class_1937;

public final class IceGolemFactory implements class_1299.class_4049<class_1297> {
	@Override
	public class_1297 create(class_1299<class_1297> type, class_1937 world) {
		class_1473 golem = new class_1473(class_1299.field_6047, world);
		BrasaVelCreatures.markIceSnowGolem(golem);
		return golem;
	}
}
