package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.Knot;

/** Stand-in for Fabric Loader's FabricLoader: the config folder in the game directory. */
public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		try {
			return Files.createDirectories(Knot.gameDir.resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
