// Stand-in for Minecraft's LivingEntity (class_1309): health from its attributes, damage, death with loot, status effects counting down.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
	private final float maxHealth;
	private float health;
	private boolean blocking;
	private boolean baby;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		maxHealth = (float) type.attributes.get().build().baseValue("max_health");
		health = maxHealth;
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return maxHealth;
	}

	/**
	 * Always replaces the effect and returns true, where Minecraft may keep a stronger existing
	 * effect.
	 */
	public boolean method_6092(class_1293 effect) {
		effects.put(effect.effect(), effect);
		return true;
	}

	public class_1293 method_6112(class_6880<class_1291> effect) {
		return effects.get(effect);
	}

	public boolean method_6039() {
		return blocking;
	}

	public void setBlocking(boolean blocking) {
		this.blocking = blocking;
	}

	public boolean method_6109() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (health <= 0.0F || method_31481()) {
			return false;
		}
		// Takes the full amount, skipping the armor, shield blocking and hurt cooldown that
		// Minecraft applies.
		health = Math.max(0.0F, health - amount);
		if (health <= 0.0F) {
			method_16077(world, source, source.method_5529() instanceof class_3222);
			method_31472();
		}
		return true;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		effects.values().removeIf(effect -> --effect.duration <= 0);
		method_6007();
	}

	public void method_6007() {
	}

	protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
		class_1799 loot = loot();
		if (loot != null) {
			method_5775(world, loot);
		}
	}

	/** This entity's loot table: what it drops on death, or null. */
	protected class_1799 loot() {
		return null;
	}
}
