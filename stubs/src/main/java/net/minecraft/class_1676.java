// Stand-in for Minecraft's ProjectileEntity (class_1676): an owner, a velocity, and what a collision does.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;
	protected double velocityX;
	protected double velocityY;
	protected double velocityZ;

	protected class_1676(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public class_1297 method_24921() {
		return owner;
	}

	public void setOwner(class_1297 owner) {
		this.owner = owner;
	}

	public void setVelocity(double x, double y, double z, float speed, float divergence) {
		double length = Math.sqrt(x * x + y * y + z * z);
		java.util.Random random = new java.util.Random();
		velocityX = (x / length + random.nextGaussian() * 0.0075 * divergence) * speed;
		velocityY = (y / length + random.nextGaussian() * 0.0075 * divergence) * speed;
		velocityZ = (z / length + random.nextGaussian() * 0.0075 * divergence) * speed;
	}

	/** Public here so a caller can stand in for the collision that movement would find. */
	public void method_7488(class_239 hitResult) {
		if (hitResult instanceof class_3966 entityHit) {
			method_7454(entityHit);
		}
	}

	protected void method_7454(class_3966 hitResult) {
	}
}
