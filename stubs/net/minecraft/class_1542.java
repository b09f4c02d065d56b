package net.minecraft;

import dev.architectury.event.events.common.PlayerEvent;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's item entity (class_1542): a stack lying in the world. */
public class class_1542 {
	private final class_1799 stack;
	private boolean removed;

	public class_1542(class_1799 stack) {
		this.stack = stack;
	}

	public class_1799 method_6983() {
		return stack;
	}

	public void method_31472() {
		removed = true;
	}

	/** The player touches it: the pickup event first (Architectury's hook), then the inventory. */
	public void method_5694(class_1657 player) {
		MinecraftServer.print(player.method_5477().getString() + " touches " + stack);
		if (PlayerEvent.PICKUP_ITEM_PRE.listeners().stream().anyMatch(l -> l.canPickup(player, this, stack).interruptsFurtherEvaluation())
				|| removed) return;
		player.method_31548().method_7398(stack);
		// The entity is removed even when the inventory had no room, where Minecraft keeps it with
		// what is left.
		method_31472();
	}
}
