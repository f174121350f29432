package net.minecraft;

/** Stand-in for Minecraft's living entity. */
public class class_1309 {
	private final class_1937 world;
	protected double x, y, z, vx, vy, vz;
	public float health = 4;

	public class_1309(class_1937 world) { this.world = world; }
	public class_1937 method_5770() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; }
	public void method_18800(double x, double y, double z) { vx = x; vy = y; vz = z; }
	/**
	 * Always deducts and returns true; Minecraft's damage can refuse a hit and return false.
	 */
	public boolean damage(class_1282 source, float amount) { health -= amount; return true; }
}
