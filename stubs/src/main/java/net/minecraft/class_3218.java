// Stand-in for Minecraft's ServerWorld (class_3218): ticks its entities, fires ENTITY_LOAD, records the particles it is asked to send.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 implements class_5425 {
	public final List<Particle> particles = new ArrayList<>();

	@Override
	public boolean method_8649(class_1297 entity) {
		if (!super.method_8649(entity)) {
			return false;
		}
		ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
		return true;
	}

	public void tick() {
		timeOfDay++;
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.method_31481()) {
				entity.method_5773();
			}
		}
		entities.removeIf(class_1297::method_31481);
	}

	public List<class_1297> entities() {
		return List.copyOf(entities);
	}

	public int method_14199(class_2394 effect, boolean force, boolean important, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particle(null, effect, x, y, z, count));
		return (int) entities.stream().filter(class_3222.class::isInstance).count();
	}

	public boolean method_14166(class_3222 player, class_2394 effect, boolean force, boolean important, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particle(player, effect, x, y, z, count));
		return true;
	}

	/** A particle sent to one player, or to every player when player is null. */
	public record Particle(class_3222 player, class_2394 effect, double x, double y, double z, int count) {
	}
}
