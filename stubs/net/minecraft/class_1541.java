package net.minecraft;

/** Stand-in for Minecraft's TNT. */
public class class_1541 extends class_1309 {
	private int fuse;

	public class_1541(class_1299 type, class_1937 world) { super(world); }
	public void method_6967(int fuse) { this.fuse = fuse; }
	/**
	 * Formats position, motion and fuse, unlike Minecraft's entity toString.
	 */
	public String toString() { return "TNT at " + x + " " + y + " " + z + ", motion " + vx + " " + vy + " " + vz + ", fuse " + fuse; }
}
