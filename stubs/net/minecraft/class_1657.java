package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's player (class_1657): inventory (slot 0 in hand), cursor, sneaking, messages. */
public class class_1657 {
	public final class_1703 field_7498 = new class_1703();
	private final class_1661 inventory = new class_1661();
	private final String name;
	public boolean sneaking;

	public class_1657(String name) {
		this.name = name;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public boolean method_18276() {
		return sneaking;
	}

	/**
	 * The hand is ignored and slot 0 is always returned, where Minecraft reads the selected hotbar
	 * slot or the offhand.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return inventory.field_7547.get(0);
	}

	/** Drops the stack at the player's feet, where it is picked up at once. */
	public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
		class_1542 entity = new class_1542(stack);
		entity.method_5694(this);
		return entity;
	}

	public void method_43496(class_2561 text) {
		method_7353(text, false);
	}

	public void method_7353(class_2561 text, boolean actionBar) {
		MinecraftServer.print("[" + name + (actionBar ? " action bar] " : "] ") + text.getString());
	}
}
