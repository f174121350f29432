package com.mojang.brigadier;

import java.util.HashMap;
import java.util.function.*;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for Brigadier's dispatcher, and literal: what each command line runs. */
public class CommandDispatcher<S> extends HashMap<String, ToIntFunction<CommandContext<S>>> {
	private final String literal;
	private Predicate<S> requirement = source -> true;

	public CommandDispatcher(String literal) { this.literal = literal; }
	public void register(CommandDispatcher<S> command) { putAll(command); }
	public CommandDispatcher<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
	public CommandDispatcher<S> then(CommandDispatcher<S> child) { child.forEach((line, command) -> put(literal + " " + line, command)); return this; }

	public CommandDispatcher<S> executes(ToIntFunction<CommandContext<S>> command) {
		// A source that fails requires gets 0 here and the command does not run, whereas Brigadier
		// throws an unknown-command syntax exception.
		put(literal, context -> requirement.test(context.getSource()) ? command.applyAsInt(context) : 0);
		return this;
	}

	public int execute(String line, S source) {
		if (!containsKey(line)) throw new IllegalArgumentException("Unknown or incomplete command: " + line);
		return get(line).applyAsInt(new CommandContext<>(source));
	}
}
