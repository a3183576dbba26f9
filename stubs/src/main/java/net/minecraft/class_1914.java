// Stand-in for Minecraft's TradeOffer (class_1914).
package net.minecraft;

import java.util.Optional;

public class class_1914 {
	private final class_9306 firstBuy;
	private final class_1799 sell;

	public class_1914(class_9306 firstBuy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
		this(firstBuy, Optional.empty(), sell, maxUses, merchantExperience, priceMultiplier);
	}

	/**
	 * Keeps only the first price and the result; Minecraft keeps every argument.
	 */
	public class_1914(class_9306 firstBuy, Optional<class_9306> secondBuy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
		this.firstBuy = firstBuy;
		this.sell = sell;
	}

	public class_9306 getFirstBuy() {
		return firstBuy;
	}

	public class_1799 method_8250() {
		return sell;
	}
}
