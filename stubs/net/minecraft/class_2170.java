package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

/** Stand-in for Minecraft's command manager. */
public class class_2170 {
	public static CommandDispatcher<class_2168> method_9247(String name) { return new CommandDispatcher<>(name); }
}
