package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

/** Stand-in for Brigadier's LiteralArgumentBuilder: a node that takes one fixed word. */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S> {
	private final String literal;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	@Override
	boolean accept(String word, CommandContext<S> context) {
		return literal.equals(word);
	}

	@Override
	void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		// Always suggested here; Brigadier suggests a literal only when it starts with the typed
		// text.
		builder.suggest(literal);
	}
}
