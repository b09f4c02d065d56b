package net.minecraft;

/** Stand-in for Minecraft's item convertible (class_1935). */
public interface class_1935 {
	class_1792 method_8389();
}
