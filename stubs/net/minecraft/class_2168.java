package net.minecraft;

/** Stand-in for Minecraft's command source. */
public record class_2168(int level) {
	public boolean method_9259(int level) { return this.level >= level; }
	/**
	 * Prints the text to stdout instead of Minecraft's command output.
	 */
	public void method_9226(class_2561 text, boolean broadcast) { System.out.println(text.string()); }
}
