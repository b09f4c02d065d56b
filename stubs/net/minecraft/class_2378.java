package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's registry (class_2378): ids to entries; field_25108 is the item registry. */
public class class_2378<T> {
	public static final class_2378<class_1792> field_25108 = new class_2378<>();
	public final Map<class_2960, T> entries = new LinkedHashMap<>();

	/**
	 * Null for an unregistered value here, where Minecraft's defaulted item registry gives its
	 * default id.
	 */
	public class_2960 method_10221(T value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
