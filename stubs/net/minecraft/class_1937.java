package net.minecraft;

/** Stand-in for Minecraft's world. */
public class class_1937 extends java.util.ArrayList<class_1309> {
	public final boolean field_9236;

	public class_1937(boolean client) { field_9236 = client; }
	/**
	 * Prints each added entity, which Minecraft's world does not.
	 */
	public boolean method_8649(class_1309 entity) { System.out.println(entity); return add(entity); }
}
