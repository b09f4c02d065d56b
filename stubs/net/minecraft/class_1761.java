package net.minecraft;

/** Stand-in for Minecraft's creative item group (class_1761); the stand-in game has no creative tabs. */
public class class_1761 {
	public static final class_1761 field_7932 = new class_1761();
}
