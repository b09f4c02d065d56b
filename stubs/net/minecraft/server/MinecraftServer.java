package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_52;

/**
 * Stand-in for the Minecraft server, with the stand-in game's console: players, ops, commands and
 * one world. It starts the mods, then runs one action a line (README.md) and prints the results.
 */
public class MinecraftServer {
	public static final Map<String, class_3222> players = new LinkedHashMap<>();
	private static final Set<String> ops = new HashSet<>();
	private static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private static final class_1937 world = new class_1937(false);
	private static PrintStream out = System.out;

	public static void print(String line) {
		out.println(line);
	}

	public static void run(BufferedReader in, PrintStream printTo) throws IOException {
		out = printTo;
		Knot.startMods();
		print("items: " + class_2378.field_25108.entries.keySet());
		// Listeners get null registry access and environment, where Minecraft passes both.
		CommandRegistrationEvent.EVENT.listeners().forEach(l -> l.register(dispatcher, null, null));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank() || line.startsWith("#")) continue;
			print("> " + line);
			try {
				act(line.split(" "), line);
			} catch (RuntimeException e) {
				print("error: " + e);
			}
		}
	}

	private static void act(String[] words, String line) {
		switch (words[0]) {
			case "join" -> join(words[1]);
			case "op" -> ops.add(words[1]);
			case "run" -> command(source(words[1]), line.split(" ", 3)[2].replaceFirst("^/", ""));
			case "complete" -> print("completions: " + String.join(", ",
					dispatcher.getCompletionSuggestions(line.split(" ", 3)[2].replaceFirst("^/", ""), source(words[1])).getList()));
			case "hold" -> player(words[1]).method_31548().field_7547.set(0, stack(words[2], words[3]));
			case "use" -> {
				class_3222 player = player(words[1]);
				class_1799 held = player.method_5998(class_1268.field_5808);
				player.sneaking = line.endsWith(" sneak");
				if (!held.method_7960()) held.method_7909().method_7836(world, player, class_1268.field_5808);
				player.sneaking = false;
			}
			case "tooltip" -> {
				class_1792 item = item(words[1]);
				List<class_2561> lines = new ArrayList<>(List.of(item.method_7864(item.method_7854())));
				// The tooltip context is null, where Minecraft passes a normal or advanced
				// context.
				item.method_7851(item.method_7854(), new class_1937(true), lines, null);
				lines.forEach(text -> print("tooltip: " + text.getString()));
			}
			case "touch" -> new class_1542(stack(words[2], words[3])).method_5694(player(words[1]));
			case "inv" -> print(words[1] + "'s inventory: " + player(words[1]).method_31548().field_7547.stream().filter(s -> !s.method_7960())
					.map(String::valueOf).collect(Collectors.joining(", ")) + "; cursor: " + player(words[1]).field_7498.method_34255());
			case "loot" -> {
				class_52 table = new class_52();
				// Listeners get null for the resource manager, loot manager and source, and an
				// empty table, so only pools they add appear; Fabric passes the loaded table's
				// builder.
				LootTableEvents.MODIFY.listeners().forEach(l -> l.modifyLootTable(null, null, new class_2960(words[1]), table, null));
				print(words[1] + " pools: " + table.pools);
				print("rolled: " + table.roll(new Random()));
			}
			case "open", "cursor", "move", "press", "drag", "release" -> class_310.method_1551().act(words);
			default -> throw new IllegalArgumentException("unknown action " + words[0]);
		}
	}

	private static void join(String name) {
		class_3222 player = new class_3222(name);
		players.put(name, player);
		if (class_310.method_1551().field_1724 == null) class_310.method_1551().field_1724 = player;
		print(name + " joined the game");
		// The packet sender and server are passed as null, unlike Fabric, which passes both.
		ServerPlayConnectionEvents.JOIN.listeners().forEach(l -> l.onPlayReady(new class_3244(player), null, null));
	}

	private static void command(class_2168 source, String command) {
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.method_9213(class_2561.method_43470(e.getMessage()));
		}
	}

	private static class_2168 source(String name) {
		return name.equals("console") ? new class_2168(name, null, 4) : new class_2168(name, player(name), ops.contains(name) ? 4 : 0);
	}

	private static class_3222 player(String name) {
		if (!players.containsKey(name)) throw new IllegalArgumentException("no player " + name);
		return players.get(name);
	}

	private static class_1792 item(String id) {
		return class_2378.field_25108.entries.entrySet().stream().filter(e -> id.equals(e.getKey().toString()) || id.equals(e.getKey().path()))
				.map(Map.Entry::getValue).findFirst().orElseThrow(() -> new IllegalArgumentException("no item " + id));
	}

	public static class_1799 stack(String id, String count) {
		return new class_1799(item(id), Integer.parseInt(count));
	}
}
