// Stand-in for Minecraft's VillagerData (class_3850).
package net.minecraft;

/**
 * No clamping of level; Minecraft raises levels below 1 to 1.
 */
public record class_3850(class_6880<class_3854> comp_3520, class_6880<class_3852> comp_3521, int comp_3522) {
	public class_3850 method_16922(class_6880<class_3854> type) {
		return new class_3850(type, comp_3521, comp_3522);
	}

	public class_3850 method_16921(class_6880<class_3852> profession) {
		return new class_3850(comp_3520, profession, comp_3522);
	}

	public class_3850 method_16920(int level) {
		return new class_3850(comp_3520, comp_3521, level);
	}
}
