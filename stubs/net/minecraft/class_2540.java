package net.minecraft;

import java.nio.ByteBuffer;

/** Stand-in for Minecraft's packet buffer (class_2540): ints written to bytes and read back in order. */
public class class_2540 {
	/**
	 * Fixed at 1024 bytes, where Minecraft's buffer grows.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);
	private int readerIndex;

	public class_2540 writeInt(int value) {
		bytes.putInt(value);
		return this;
	}

	public int readInt() {
		int value = bytes.getInt(readerIndex);
		readerIndex += 4;
		return value;
	}
}
