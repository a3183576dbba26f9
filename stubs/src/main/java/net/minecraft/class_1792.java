// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

public class class_1792 implements class_1935 {
	private final int maxCount;
	protected final class_1299<?> entityType;

	public class_1792(class_1793 settings) {
		this.maxCount = settings.maxCount;
		this.entityType = settings.entityType;
	}

	public int getMaxCount() {
		return maxCount;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public static class class_1793 {
		private int maxCount = 64;
		private class_1299<?> entityType;

		/**
		 * The key is ignored here, unlike Minecraft, where an item built without one throws.
		 */
		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_72499(class_1299<?> entityType) {
			this.entityType = entityType;
			return this;
		}
	}
}
