package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's text renderer (class_327): 6 pixels a character; draws are printed. */
public class class_327 {
	public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
		MinecraftServer.print("text \"" + text + "\" at " + x + "," + y + " color " + String.format("%06x", color));
		return 0;
	}

	public int method_1727(String text) {
		// A flat 6 per character; Minecraft's font widths vary by glyph.
		return 6 * text.length();
	}
}
