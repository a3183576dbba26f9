// Stand-in for Minecraft's GoalSelector (class_1355).
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

public class class_1355 {
	private final Set<class_4135> goals = new LinkedHashSet<>();

	public void method_6277(int priority, class_1352 goal) {
		goals.add(new class_4135(priority, goal));
	}

	public void method_35113(Predicate<class_1352> predicate) {
		// Removes goals without stopping running ones first, unlike Minecraft.
		goals.removeIf(goal -> predicate.test(goal.goal()));
	}

	public Set<class_4135> method_35115() {
		return goals;
	}
}
