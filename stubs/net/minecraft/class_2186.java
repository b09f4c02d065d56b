package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's entity argument (class_2186): one online player, named by one word. */
public class class_2186 implements ArgumentType<String> {
	public static class_2186 method_9305() {
		return new class_2186();
	}

	public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		// Only a player name works here; Minecraft also accepts selectors like @p.
		class_3222 player = MinecraftServer.players.get(context.getArgument(name, String.class));
		if (player == null) throw new CommandSyntaxException("No player was found");
		return player;
	}

	@Override
	public String parse(String word) {
		return word;
	}
}
