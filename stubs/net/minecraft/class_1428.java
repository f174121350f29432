package net.minecraft;

/** Stand-in for Minecraft's chicken. */
public class class_1428 extends class_1309 {
	private final class_5819 random = new class_5819();
	public int field_6739 = 6000 + random.nextInt(6000);

	public class_1428(class_1937 world) { super(world); }
	public class_5819 method_6051() { return random; }
	/**
	 * Resets the timer but drops no egg, unlike Minecraft.
	 */
	public void tickMovement() { if (!method_5770().field_9236 && --field_6739 <= 0) field_6739 = 6000 + random.nextInt(6000); }
}
