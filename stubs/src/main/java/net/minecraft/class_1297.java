// Stand-in for Minecraft's Entity (class_1297), with the attachments Fabric API adds to it.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_1297 implements AttachmentTarget {
	/**
	 * One set of damage sources is shared by every entity, where Minecraft takes them from the
	 * entity's world.
	 */
	private static final class_8109 DAMAGE_SOURCES = new class_8109();
	private final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private final Set<String> commandTags = new HashSet<>();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public class_5819 random = class_5819.method_43047();
	private double x;
	private double y;
	private double z;
	private float yaw;
	private float pitch;
	private class_2561 customName;
	private boolean customNameVisible;
	private boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1937 method_73183() {
		return world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public class_2338 method_24515() {
		return class_2338.ofFloored(x, y, z);
	}

	public class_238 method_5829() {
		double half = type.width / 2.0;
		return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_2561 method_5797() {
		return customName;
	}

	public void method_5665(class_2561 name) {
		customName = name;
	}

	public void method_5880(boolean visible) {
		customNameVisible = visible;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public Set<String> method_5752() {
		return commandTags;
	}

	/**
	 * Adds a tag without any cap, unlike Minecraft, which refuses a new tag once the entity has
	 * 1024.
	 */
	public boolean method_5780(String tag) {
		return commandTags.add(tag);
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public double method_5858(class_1297 other) {
		double dx = x - other.x;
		double dy = y - other.y;
		double dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void method_31472() {
		removed = true;
	}

	public boolean method_31481() {
		return removed;
	}

	public class_5819 method_59922() {
		return random;
	}

	public class_8109 method_48923() {
		return DAMAGE_SOURCES;
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	public void method_64419(class_1282 source, float amount) {
		if (world instanceof class_3218 serverWorld) {
			method_64397(serverWorld, source, amount);
		}
	}

	/**
	 * Spawns the item with no pickup delay, unlike Minecraft, which gives a dropped stack the
	 * default delay.
	 */
	public class_1542 method_5775(class_3218 world, class_1799 stack) {
		if (stack.isEmpty()) {
			return null;
		}
		class_1542 item = new class_1542(world, x, y, z, stack);
		world.method_8649(item);
		return item;
	}

	public void method_5773() {
	}

	@SuppressWarnings("unchecked")
	@Override
	public <A> A getAttached(AttachmentType<A> type) {
		return (A) attachments.get(type);
	}

	@Override
	public <A> A setAttached(AttachmentType<A> type, A value) {
		@SuppressWarnings("unchecked")
		A old = (A) attachments.put(type, value);
		return old;
	}
}
