package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

/**
 * Stand-in for Brigadier's CommandDispatcher. The builders are the tree's nodes; each word goes to
 * the first child that the source may use and that accepts it; the last node's command runs.
 */
public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S> node = root;
		for (String word : input.trim().split(" +")) {
			// Takes the first child that accepts the word, unlike Brigadier, which tries every
			// fitting child and keeps the best parse.
			node = node.child(word, context);
			if (node == null) break;
		}
		if (node == null || node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return node.getCommand().run(context);
	}

	public Suggestions getCompletionSuggestions(String input, S source) {
		String[] words = input.split(" ", -1);
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S> node = root;
		try {
			for (int i = 0; i < words.length - 1 && node != null; i++) node = node.child(words[i], context);
			SuggestionsBuilder builder = new SuggestionsBuilder(words[words.length - 1]);
			if (node != null) node.listChildSuggestions(context, builder);
			return builder.build();
		} catch (CommandSyntaxException e) {
			return new SuggestionsBuilder("").build();
		}
	}
}
