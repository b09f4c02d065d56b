package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Stand-in for Brigadier's SuggestionsBuilder: keeps the suggestions that start with what is typed. */
public class SuggestionsBuilder {
	private final String remaining;
	private final List<String> result = new ArrayList<>();

	public SuggestionsBuilder(String remaining) {
		this.remaining = remaining.toLowerCase();
	}

	public SuggestionsBuilder suggest(String text) {
		// Keeps only case-blind prefix matches, where Brigadier keeps every text except an exact
		// match.
		if (text.toLowerCase().startsWith(remaining)) result.add(text);
		return this;
	}

	public Suggestions build() {
		return new Suggestions(result);
	}

	public CompletableFuture<Suggestions> buildFuture() {
		return CompletableFuture.completedFuture(build());
	}
}
