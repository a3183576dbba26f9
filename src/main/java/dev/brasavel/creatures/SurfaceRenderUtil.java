/*
 * Decides whether an entity counts as at the surface. It is at the surface when world.method_8314
 * reports a value above zero for field_9284 at its block position. Otherwise it is at the surface
 * when its Y is no more than SURFACE_TOLERANCE_BLOCKS below the Y that method_8598 returns for its
 * column.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1297;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2902;

/** Render helper deciding whether an entity is at the surface. */
public final class SurfaceRenderUtil {
	private static final int SURFACE_TOLERANCE_BLOCKS = 2;

	private SurfaceRenderUtil() {
	}

	public static boolean isSurface(class_1297 entity) {
		class_2338 position = entity.method_24515();

		if (entity.method_73183().method_8314(
			class_1944.field_9284,
			position
		) > 0) {
			return true;
		}

		class_2338 surface = entity.method_73183().method_8598(
			class_2902.class_2903.field_13203,
			position
		);

		// Example: a surface Y of 70 accepts positions with Y of 68 or higher.
		return position.method_10264() >= surface.method_10264() - SURFACE_TOLERANCE_BLOCKS;
	}
}
