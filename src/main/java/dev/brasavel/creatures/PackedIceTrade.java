/*
 * Makes sure that a snow explorer, or any villager with the explorer profession, lists the
 * class_1802.field_8081 trade first. If an offer for that item already exists it is moved to index
 * 0; otherwise a new one is inserted there that takes 2 of field_8687 and gives 4, with the values
 * 16, 3 and 0.05F. A null offer list or a merchant that is not a class_1646 is ignored.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3988;
import net.minecraft.class_9306;

public final class PackedIceTrade {
	private PackedIceTrade() {
	}

	public static void ensure(class_3988 merchant, class_1916 offers) {
		if (offers == null || !(merchant instanceof class_1646 villager)) {
			return;
		}
		if (!SnowExplorerFeature.isSnowExplorer(villager)
			&& !villager.method_7231().comp_3521().method_40225(SnowExplorerRegistry.PROFESSION_KEY)) {
			return;
		}
		// Only the first matching offer is moved, and the method returns right after the remove
		// and insert, so the shifted indices never matter; later duplicates stay where they are.
		for (int i = 0; i < offers.size(); i++) {
			class_1914 offer = offers.get(i);
			if (offer.method_8250().method_31574(class_1802.field_8081)) {
				if (i != 0) {
					offers.remove(i);
					offers.add(0, offer);
				}
				return;
			}
		}

		offers.add(0, new class_1914(
			new class_9306(class_1802.field_8687, 2),
			new class_1799(class_1802.field_8081, 4),
			16,
			3,
			0.05F
		));
	}
}
