package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's command source (class_2168): a player or the console, with a permission level. */
public class class_2168 {
	private final String name;
	private final class_3222 player;
	private final int level;

	public class_2168(String name, class_3222 player, int level) {
		this.name = name;
		this.player = player;
		this.level = level;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	public class_1657 method_9228() {
		return player;
	}

	/**
	 * broadcastToOps is ignored here, where Minecraft would also tell other operators.
	 */
	public void method_9226(class_2561 text, boolean broadcastToOps) {
		MinecraftServer.print("[" + name + "] " + text.getString());
	}

	public void method_9213(class_2561 text) {
		MinecraftServer.print("[" + name + " error] " + text.getString());
	}
}
