// Stand-in for Minecraft's MobEntity (class_1308): goal selectors, target, spawn initialization, melee attack.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		method_5959();
	}

	protected void method_5959() {
	}

	/**
	 * Returns the data unchanged; Minecraft also rolls handedness and a follow-range bonus.
	 */
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
		return entityData;
	}

	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	public boolean method_6121(class_3218 world, class_1297 target) {
		return target.method_64397(world, method_48923().mobAttack(this), 2.0F);
	}
}
