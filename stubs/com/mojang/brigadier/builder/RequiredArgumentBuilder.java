package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

/** Stand-in for Brigadier's RequiredArgumentBuilder: a named, typed argument node, with optional suggestions. */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S> {
	private final String name;
	private final ArgumentType<T> type;
	private SuggestionProvider<S> suggestionsProvider;

	private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
		suggestionsProvider = provider;
		return this;
	}

	@Override
	boolean accept(String word, CommandContext<S> context) throws CommandSyntaxException {
		// A word the type rejects throws straight out of the walk, whereas Brigadier notes the
		// error and tries the node's other children.
		context.arguments.put(name, type.parse(word));
		return true;
	}

	@Override
	void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
		if (suggestionsProvider != null) suggestionsProvider.getSuggestions(context, builder);
	}
}
