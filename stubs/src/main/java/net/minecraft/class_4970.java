// Stand-in for Minecraft's AbstractBlock (class_4970) and AbstractBlockState (class_4971).
package net.minecraft;

public abstract class class_4970 {
	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
	}

	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 block, java.util.Map<class_2769<?>, Comparable<?>> properties) {
			super(block, properties);
		}

		public class_2248 method_26204() {
			return owner;
		}

		/**
		 * Only plain air counts here; Minecraft also counts cave air and void air as air.
		 */
		public boolean method_26215() {
			return owner == class_2246.field_10124;
		}
	}
}
