/*
 * Registers each packet class with its buffer constructor as the decoder, plus IntPacket's encode
 * and apply. A new packet therefore needs only its constructors, its apply and a line in register.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkChannel;

import java.util.function.Function;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import uk.co.altemex.coin.DCM;

/**
 * The mod's one network channel, carrying every packet of the mod.
 */
public class PacketHandler {
	private static final NetworkChannel CHANNEL = NetworkChannel.create(new class_2960(DCM.MOD_ID, "main"));

	public static void register() {
		register(SendCoinInventoryPacket.class, SendCoinInventoryPacket::new);
		register(SendServerSettingsPacket.class, SendServerSettingsPacket::new);
		register(SetAutoPickupPacket.class, SetAutoPickupPacket::new);
		register(WithdrawCoinsPacket.class, WithdrawCoinsPacket::new);
		register(DepositCoinsPacket.class, DepositCoinsPacket::new);
	}

	private static <T extends IntPacket> void register(Class<T> type, Function<class_2540, T> decoder) {
		CHANNEL.register(type, IntPacket::encode, decoder, IntPacket::apply);
	}

	public static void sendToClient(IntPacket packet, class_1657 player) {
		// player must be a server player or this cast throws; WorldJoinEvent passes one.
		CHANNEL.sendToPlayer((class_3222) player, packet);
	}

	public static void sendToServer(IntPacket packet) {
		// Used by client code: the overlay's clicks and the reply to the settings packet.
		CHANNEL.sendToServer(packet);
	}
}
