// Stand-in for Minecraft's SnowGolemEntity (class_1473).
package net.minecraft;

public class class_1473 extends class_1427 implements class_1603 {
	private boolean hasPumpkin;

	public class_1473(class_1299<? extends class_1473> type, class_1937 world) {
		super(type, world);
		hasPumpkin = true;
	}

	public static class_5132.class_5133 method_26894() {
		return new class_5132.class_5133().add("max_health", 4.0).add("movement_speed", 0.2F);
	}

	@Override
	protected void method_5959() {
		field_6201.method_6277(1, new class_1381(this, 1.25, 20, 10.0F));
		field_6185.method_6277(1, new class_1352() {
		});
	}

	/**
	 * This stub only runs the base movement, while Minecraft's snow golem also takes damage in
	 * warm biomes and leaves snow where it walks.
	 */
	@Override
	public void method_6007() {
		super.method_6007();
	}

	public void method_6642(boolean hasPumpkin) {
		this.hasPumpkin = hasPumpkin;
	}

	public boolean hasPumpkin() {
		return hasPumpkin;
	}

	@Override
	public void method_7105(class_1309 target, float pullProgress) {
		if (method_73183() instanceof class_3218 world) {
			double dx = target.method_23317() - method_23317();
			double dy = target.method_23318() + 1.1 - method_23318();
			double dz = target.method_23321() - method_23321();
			class_1680 snowball = new class_1680(world, this, new class_1799(class_1802.field_8543));
			method_63010(dx, dy, dz, Math.sqrt(dx * dx + dz * dz) * 0.2, snowball);
			world.method_8649(snowball);
		}
	}

	private static void method_63010(double dx, double dy, double dz, double lift, class_1680 snowball) {
		snowball.setVelocity(dx, dy + lift, dz, 1.6F, 12.0F);
	}

	@Override
	protected class_1799 loot() {
		return new class_1799(class_1802.field_8543, (int) (method_73183().method_8409().method_43057() * 16.0F));
	}
}
