package net.minecraft;

/** Stand-in for Minecraft's text formatting (class_124): the colours the mod names. */
public enum class_124 {
	field_1063(0x000000), field_1068(0xFFFFFF), field_1080(0xAAAAAA), field_1075(0x55FFFF), field_1061(0xFF5555);

	private final int color;

	class_124(int color) {
		this.color = color;
	}

	public Integer method_532() {
		return color;
	}
}
