/*
 * Creates an entity of the fixed type class_1299.field_6077, whatever type is requested, and runs
 * SnowExplorerFeature.prepare with forceRebuild true, so each factory-made explorer gets freshly
 * rolled trades.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1937;

/** Creates villagers prepared as Snow Explorers. */
public final class SnowExplorerFactory implements class_1299.class_4049<class_1646> {
	@Override
	public class_1646 create(class_1299<class_1646> type, class_1937 world) {
		class_1646 explorer = new class_1646(class_1299.field_6077, world);
		SnowExplorerFeature.prepare(explorer, true);
		return explorer;
	}
}
