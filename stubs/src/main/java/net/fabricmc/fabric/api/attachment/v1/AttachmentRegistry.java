// Stand-in for Fabric API's AttachmentRegistry: creates attachment types, each id once.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
	private static final Set<class_2960> IDS = new HashSet<>();

	private AttachmentRegistry() {
	}

	public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
		if (!IDS.add(id)) {
			throw new IllegalArgumentException("Duplicate attachment type " + id);
		}
		Builder<A> builder = new Builder<>();
		consumer.accept(builder);
		return new AttachmentType<>(id, builder.initializer, builder.codec);
	}

	/**
	 * Keeps only an initializer and a codec; Fabric API's builder also offers copyOnDeath.
	 */
	public static final class Builder<A> {
		private Supplier<A> initializer;
		private Codec<A> codec;

		public Builder<A> initializer(Supplier<A> initializer) {
			this.initializer = initializer;
			return this;
		}

		public Builder<A> persistent(Codec<A> codec) {
			this.codec = codec;
			return this;
		}
	}
}
