package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;

/** Stand-in for Fabric API's command event. */
public interface CommandRegistrationCallback {
	Event EVENT = new Event();

	/**
	 * Fabric types the last two parameters; here they are plain Object.
	 */
	void register(CommandDispatcher<class_2168> dispatcher, Object registryAccess, Object environment);

	class Event extends java.util.ArrayList<CommandRegistrationCallback> {
		public void register(CommandRegistrationCallback listener) { add(listener); }
	}
}
