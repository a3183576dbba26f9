/*
 * Creates an entity of the fixed type class_1299.field_6047, whatever type is requested, and
 * registers it as pending in YellowSnowGolemFeature. That marks it at once and lets
 * restorePendingMark reapply the mark a single time later.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1299;
import net.minecraft.class_1473;
import net.minecraft.class_1937;

/** Creates Snow Golems marked as Yellow Snow Golems. */
public final class YellowSnowGolemFactory implements class_1299.class_4049<class_1473> {
	@Override
	public class_1473 create(class_1299<class_1473> type, class_1937 world) {
		class_1473 golem = new class_1473(class_1299.field_6047, world);
		YellowSnowGolemFeature.markPendingYellowSnowGolem(golem);
		return golem;
	}
}
