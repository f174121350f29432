package net.minecraft;

/** Stand-in for Minecraft's command source. */
public class class_2168 {
	public void method_9226(class_2561 text, boolean broadcast) { System.out.println(text.string()); }
}
