package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's screen (class_437): its texture draw is printed. */
public class class_437 {
	public static void method_25290(class_4587 matrices, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Texture size is ignored here; Minecraft divides u and v by it.
		MinecraftServer.print("draw at " + x + "," + y + " from " + (int) u + "," + (int) v + " size " + width + "x" + height);
	}
}
