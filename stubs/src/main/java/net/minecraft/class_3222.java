// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player in a server world with a game mode; creative players take no damage.
package net.minecraft;

public class class_3222 extends class_1309 {
	private class_1934 gameMode = class_1934.field_9215;

	public class_3222(class_3218 world) {
		super(class_1299.field_6097, world);
	}

	public class_3218 method_51469() {
		return (class_3218) method_73183();
	}

	public class_1934 method_68876() {
		return gameMode;
	}

	public void setGameMode(class_1934 gameMode) {
		this.gameMode = gameMode;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return gameMode != class_1934.field_9220 && super.method_64397(world, source, amount);
	}
}
