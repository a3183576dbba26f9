// Stand-in for Minecraft's EntityType (class_1299), its Builder (class_1300) and EntityFactory (class_4049).
package net.minecraft;

import java.util.function.Supplier;

public final class class_1299<T extends class_1297> {
	public static final class_1299<class_3222> field_6097 = vanilla("player", null, class_1311.field_17715, 0.6F, 1.8F);
	public static final class_1299<class_1542> field_6052 = vanilla("item", null, class_1311.field_17715, 0.25F, 0.25F);
	public static final class_1299<class_1680> field_6068 = vanilla("snowball", null, class_1311.field_17715, 0.25F, 0.25F);
	public static final class_1299<class_1473> field_6047 = class_1300.method_5903(class_1473::new, class_1311.field_17715)
		.method_17687(0.7F, 1.9F).attributes(class_1473::method_26894).method_5905(key("snow_golem"));
	public static final class_1299<class_1548> field_6046 = vanilla("creeper", class_1548::new, class_1311.field_6302, 0.6F, 1.7F);
	public static final class_1299<class_1646> field_6077 = vanilla("villager", class_1646::new, class_1311.field_17715, 0.6F, 1.95F);
	public static final class_1299<class_1613> field_6098 = vanilla("stray", null, class_1311.field_6302, 0.6F, 1.99F);
	public static final class_1299<class_1613> field_6137 = vanilla("skeleton", class_1613::new, class_1311.field_6302, 0.6F, 1.99F);
	public static final class_1299<class_1642> field_6051 = vanilla("zombie", class_1642::new, class_1311.field_6302, 0.6F, 1.95F);
	public static final class_1299<class_1641> field_6054 = vanilla("zombie_villager", class_1641::new, class_1311.field_6302, 0.6F, 1.95F);
	public static final class_1299<class_1628> field_6079 = vanilla("spider", class_1628::new, class_1311.field_6302, 1.4F, 0.9F);
	public static final class_1299<class_1584> field_6134 = vanilla("ravager", class_1584::new, class_1311.field_6302, 1.95F, 2.2F);
	public static final class_1299<class_1621> field_6069 = vanilla("slime", class_1621::new, class_1311.field_6302, 0.52F, 0.52F);
	public static final class_1299<class_1439> field_6147 = vanilla("iron_golem", class_1439::new, class_1311.field_17715, 1.4F, 2.7F);
	public static final class_1299<class_1493> field_6055 = vanilla("wolf", class_1493::new, class_1311.field_17715, 0.6F, 0.85F);

	private final class_4049<T> factory;
	final float width;
	final float height;
	final Supplier<class_5132.class_5133> attributes;

	private class_1299(class_4049<T> factory, float width, float height, Supplier<class_5132.class_5133> attributes) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.attributes = attributes;
	}

	private static <T extends class_1297> class_1299<T> vanilla(String name, class_4049<T> factory, class_1311 group, float width, float height) {
		return class_1300.method_5903(factory, group).method_17687(width, height).method_5905(key(name));
	}

	private static class_5321<class_1299<?>> key(String name) {
		return class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "entity_type")), class_2960.method_60655("minecraft", name));
	}

	public T create(class_1937 world) {
		return factory.create(this, world);
	}

	public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
		T entity = create(world);
		if (entity == null) {
			return null;
		}
		// Yaw stays in 0 to 360 here, where Minecraft wraps it to -180 to 180.
		entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.method_8409().method_43057() * 360.0F, 0.0F);
		if (entity instanceof class_1308 mob) {
			mob.method_5943(world, new class_1266(world.method_8407()), reason, null);
		}
		world.method_8649(entity);
		return entity;
	}

	public static final class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private float width = 0.6F;
		private float height = 1.8F;
		private Supplier<class_5132.class_5133> attributes = class_5132.class_5133::new;

		private class_1300(class_4049<T> factory) {
			this.factory = factory;
		}

		/**
		 * The spawn group is ignored here, unlike Minecraft, which keeps it on the built type.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
			return new class_1300<>(factory);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * Ignored here, unlike Minecraft, which stores the eye height on the type.
		 */
		public class_1300<T> method_55687(float eyeHeight) {
			return this;
		}

		/**
		 * Ignored here, unlike Minecraft, which stores the tracking range on the type.
		 */
		public class_1300<T> method_27299(int range) {
			return this;
		}

		/** The default attributes of this type, which vanilla keeps in DefaultAttributeRegistry. */
		public class_1300<T> attributes(Supplier<class_5132.class_5133> attributes) {
			this.attributes = attributes;
			return this;
		}

		/**
		 * The key is ignored in this stub, unlike Minecraft, which uses it for the type's
		 * translation key and loot table.
		 */
		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			return new class_1299<>(factory, width, height, attributes);
		}
	}

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
