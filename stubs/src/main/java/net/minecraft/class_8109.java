// Stand-in for Minecraft's DamageSources (class_8109).
package net.minecraft;

public class class_8109 {
	public class_1282 method_48830() {
		return new class_1282("generic", null, null);
	}

	public class_1282 method_48811(class_1297 projectile, class_1297 owner) {
		return new class_1282("thrown", projectile, owner);
	}

	/**
	 * Always plain explosion here; Minecraft uses player explosion when both entities are given.
	 */
	public class_1282 method_48819(class_1297 source, class_1297 attacker) {
		return new class_1282("explosion", source, attacker);
	}

	public class_1282 mobAttack(class_1309 attacker) {
		return new class_1282("mob", attacker, attacker);
	}
}
