package net.minecraft;

/** Stand-in for Minecraft's typed action result (class_1271). */
public record class_1271<T>(T value) {
	public static <T> class_1271<T> method_22430(T value) {
		return new class_1271<>(value);
	}
}
