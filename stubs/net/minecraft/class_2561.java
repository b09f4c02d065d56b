package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's text (class_2561): a literal, or a key looked up in its namespace's en_us lang file. */
public class class_2561 {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String content;
	private final boolean translatable;

	private class_2561(String content, boolean translatable) {
		this.content = content;
		this.translatable = translatable;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, false);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	/**
	 * The formatting is dropped here, where Minecraft returns the text with that style applied.
	 */
	public class_2561 method_27692(class_124 formatting) {
		return this;
	}

	public String method_10851() {
		return content;
	}

	public String getString() {
		if (!translatable) return content;
		String namespace = content.split("\\.")[1];
		return LANGUAGES.computeIfAbsent(namespace, class_2561::load).getOrDefault(content, content);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> load(String namespace) {
		try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
			return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
