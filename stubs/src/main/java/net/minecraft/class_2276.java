// Stand-in for Minecraft's CarvedPumpkinBlock (class_2276): a pumpkin on two snow blocks builds a snow golem.
package net.minecraft;

public class class_2276 extends class_2383 {
	@Override
	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		if (oldState.method_26204() != state.method_26204()) {
			method_9731(world, pos);
		}
	}

	/**
	 * Only the snow golem pattern is checked; Minecraft's carved pumpkin also builds iron golems.
	 */
	private void method_9731(class_1937 world, class_2338 pos) {
		class_2338 middle = pos.method_10074();
		class_2338 feet = middle.method_10074();
		if (!(world instanceof class_3218 serverWorld)
			|| world.method_8320(middle).method_26204() != class_2246.field_10491
			|| world.method_8320(feet).method_26204() != class_2246.field_10491) {
			return;
		}
		world.method_8650(pos, false);
		world.method_8650(middle, false);
		world.method_8650(feet, false);
		class_1299.field_6047.method_47821(serverWorld, feet, class_3730.field_16461);
	}
}
