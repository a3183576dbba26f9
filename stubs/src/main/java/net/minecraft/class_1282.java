// Stand-in for Minecraft's DamageSource (class_1282): the direct source entity and the attacker.
package net.minecraft;

public record class_1282(String name, class_1297 source, class_1297 attacker) {
	public class_1297 method_5526() {
		return source;
	}

	public class_1297 method_5529() {
		return attacker;
	}
}
