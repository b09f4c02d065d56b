package com.mojang.blaze3d.systems;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's RenderSystem: binding a texture loads its PNG from assets/ on the class path and prints it. */
public class RenderSystem {
	/**
	 * The blend and shader colour calls do nothing in this stub, unlike Minecraft's, which set
	 * OpenGL state.
	 */
	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void setShaderTexture(int slot, class_2960 id) {
		try (InputStream in = RenderSystem.class.getResourceAsStream("/assets/" + id.namespace() + "/" + id.path())) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			MinecraftServer.print(image == null ? "missing texture " + id : "texture " + id + " " + image.getWidth() + "x" + image.getHeight());
		} catch (IOException e) {
			MinecraftServer.print("unreadable texture " + id);
		}
	}
}
