/*
 * Subclasses send through the varargs constructor and receive through the buffer constructor with
 * a fixed count. That count must equal the number of ints their sender writes. PacketHandler wires
 * encode and apply to the channel.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.minecraft.class_2540;

/**
 * A packet whose fields are ints, written and read back in the same order. Each packet says what
 * its receiver does with them.
 */
public abstract class IntPacket {
	protected final int[] values;

	protected IntPacket(int... values) {
		this.values = values;
	}

	protected IntPacket(class_2540 buf, int count) {
		values = new int[count];
		for (int i = 0; i < count; i++) values[i] = buf.readInt();
	}

	public void encode(class_2540 buf) {
		for (int value : values) buf.writeInt(value);
	}

	public abstract void apply(Supplier<NetworkManager.PacketContext> context);
}
