// Stand-in for Minecraft's BlockWithEntity (class_2237): a block that holds a block entity.
package net.minecraft;

import java.util.Map;

public abstract class class_2237 extends class_2248 {
	protected class_2237(Map<class_2769<?>, Comparable<?>> defaults) {
		super(defaults);
	}
}
