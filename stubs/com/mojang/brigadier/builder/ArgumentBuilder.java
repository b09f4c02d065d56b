package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Brigadier's ArgumentBuilder, which is also the command tree's node here. */
public abstract class ArgumentBuilder<S> {
	private final List<ArgumentBuilder<S>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	/**
	 * Returns the base type; Brigadier's builders are self-typed, so its then() returns the
	 * concrete builder.
	 */
	public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) {
		arguments.add(argument);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public Command<S> getCommand() {
		return command;
	}

	/** The child that the source may use and that takes the word into the context, or null. */
	public ArgumentBuilder<S> child(String word, CommandContext<S> context) throws CommandSyntaxException {
		for (ArgumentBuilder<S> argument : arguments) {
			if (argument.requirement.test(context.getSource()) && argument.accept(word, context)) return argument;
		}
		return null;
	}

	public void listChildSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
		for (ArgumentBuilder<S> argument : arguments) {
			if (argument.requirement.test(context.getSource())) argument.listSuggestions(context, builder);
		}
	}

	abstract boolean accept(String word, CommandContext<S> context) throws CommandSyntaxException;

	abstract void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;
}
