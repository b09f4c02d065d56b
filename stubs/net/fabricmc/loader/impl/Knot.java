package net.fabricmc.loader.impl;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for Fabric Loader's launcher (Knot): reads fabric.mod.json, hands its mixin configs to
 * the real Mixin library, and starts the stand-in game (MinecraftServer) from a new class loader
 * that runs each class through Mixin. The game calls startMods: every "main" entrypoint, then
 * every "client" one. Mixin is set up once a JVM; transformed classes are kept for the next game.
 */
public class Knot {
	/** Loaded by the parent: the JDK, the libraries, and the loader's own packages (shared statics). */
	private static final List<String> SHARED = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.", "org.w3c.", "org.xml.",
			"org.spongepowered.", "org.objectweb.", "com.google.", "org.apache.logging.", "net.fabricmc.loader.", "net.fabricmc.api.");
	private static final Map<String, byte[]> transformed = new ConcurrentHashMap<>();
	private static IMixinTransformer transformer;
	private static JsonObject mod;
	private static ClassLoader gameLoader;
	public static Path gameDir;

	/** The game directory is the first argument, run/ by default. */
	public static void main(String[] args) throws ReflectiveOperationException {
		play(Path.of(args.length > 0 ? args[0] : "run"), new BufferedReader(new InputStreamReader(System.in, UTF_8)), System.out);
	}

	public static synchronized void play(Path dir, BufferedReader in, PrintStream out) throws ReflectiveOperationException {
		if (transformer == null) {
			mod = JsonParser.parseReader(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"), UTF_8)).getAsJsonObject();
			MixinBootstrap.init();
			// Each mixin entry must be a string here, where Fabric also accepts an object with a
			// config and an environment.
			mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			MixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
			transformer = (IMixinTransformer) MixinService.transformerFactory.createTransformer();
		}
		gameDir = dir;
		gameLoader = new GameClassLoader();
		gameLoader.loadClass("net.minecraft.server.MinecraftServer").getMethod("run", BufferedReader.class, PrintStream.class).invoke(null, in, out);
	}

	public static void startMods() {
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Each entrypoint must be a class-name string here, where Fabric also accepts an object
		// with a value and an adapter.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
	}

	private static Object create(JsonElement className) {
		try {
			return gameLoader.loadClass(className.getAsString()).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static byte[] read(String name) {
		try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static class GameClassLoader extends ClassLoader {
		GameClassLoader() {
			super(Knot.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded == null && SHARED.stream().noneMatch(name::startsWith)) {
					byte[] bytes = transformed.computeIfAbsent(name, n -> {
						byte[] original = read(n);
						return original == null ? null : transformer.transformClassBytes(n, n, original);
					});
					if (bytes != null) loaded = defineClass(name, bytes, 0, bytes.length);
				}
				return loaded != null ? loaded : super.loadClass(name, resolve);
			}
		}
	}
}
