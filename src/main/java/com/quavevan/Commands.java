/*
 * Builds the quavevan command tree inside a Fabric command-registration callback, so the commands
 * do not exist until that callback fires. Both handlers read or flip state held by QuaveVanV2,
 * reply through send, and return 1.
 */
package com.quavevan;

import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * Commands: /quavevan pattern toggles TNT pattern mode,
 * /quavevan info shows the current settings.
 */
public final class Commands {
	private Commands() {}

	public static void registerCommand() {
		// Only pattern carries the method_9259(2) requirement; info has none, so any source can
		// run it.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
			dispatcher.register(
				class_2170.method_9247("quavevan")
					.then(class_2170.method_9247("pattern").requires(source -> source.method_9259(2)).executes(Commands::runToggle))
					.then(class_2170.method_9247("info").executes(Commands::runInfo))
			)
		);
	}

	private static int runToggle(CommandContext<class_2168> context) {
		boolean on = QuaveVanV2.togglePatternMode();
		send(context, "Exploding Chickens: TNT pattern mode " + (on ? "ENABLED" : "DISABLED"));
		return 1;
	}

	private static int runInfo(CommandContext<class_2168> context) {
		// The int cast truncates the percentage toward zero, so a chance of 0.255 would show as
		// 25%.
		send(context, "Exploding Chickens V2 - pattern mode: "
			+ (QuaveVanV2.isPatternMode() ? "ON" : "OFF")
			+ ", spawn chance: " + (int) (QuaveVanV2.TNT_SPAWN_CHANCE * 100) + "%"
			+ ", pattern TNT: " + QuaveVanV2.patternCount());
		return 1;
	}

	private static void send(CommandContext<class_2168> context, String msg) {
		context.getSource().method_9226(class_2561.method_43470(msg), false);
	}
}
