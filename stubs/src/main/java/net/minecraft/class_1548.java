// Stand-in for Minecraft's CreeperEntity (class_1548): once ignited, it explodes when its 30-tick fuse ends.
package net.minecraft;

public class class_1548 extends class_1588 {
	private static final double EXPLOSION_RADIUS = 6.0;
	private boolean ignited;
	private int fuse;

	public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
		super(type, world);
	}

	public void ignite() {
		ignited = true;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (ignited && ++fuse >= 30) {
			method_7006();
		}
	}

	private void method_7006() {
		if (method_73183() instanceof class_3218 world) {
			class_1282 source = method_48923().method_48819(this, this);
			// Only hurts living entities, breaking no blocks and ignoring cover, unlike a
			// Minecraft explosion.
			for (class_1309 living : world.method_8390(class_1309.class, method_5829().method_1014(EXPLOSION_RADIUS), e -> e != this)) {
				double impact = 1.0 - Math.sqrt(method_5858(living)) / EXPLOSION_RADIUS;
				if (impact > 0.0) {
					living.method_64397(world, source, (float) ((impact * impact + impact) / 2.0 * 7.0 * EXPLOSION_RADIUS + 1.0));
				}
			}
			method_31472();
		}
	}
}
