package net.minecraft;

/** Stand-in for Minecraft's server-side player (class_3222). */
public class class_3222 extends class_1657 {
	/**
	 * Built from a name alone; the real player also needs the server, world and game profile.
	 */
	public class_3222(String name) {
		super(name);
	}
}
