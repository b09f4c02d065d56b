package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

/**
 * Stand-in for Architectury's NetworkChannel: each packet is encoded, decoded and handled at once,
 * with the client's player as context on both sides; packets for players without a client drop.
 */
public class NetworkChannel {
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	private record Codec<T>(BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder,
			BiConsumer<T, Supplier<NetworkManager.PacketContext>> handler) {
	}

	/**
	 * The id is ignored here, where Architectury names the channel's packets by it.
	 */
	public static NetworkChannel create(class_2960 id) {
		return new NetworkChannel();
	}

	public <T> void register(Class<T> type, BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder,
			BiConsumer<T, Supplier<NetworkManager.PacketContext>> handler) {
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}

	public <T> void sendToPlayer(class_3222 player, T message) {
		if (player == class_310.method_1551().field_1724) deliver(message);
	}

	public <T> void sendToServer(T message) {
		deliver(message);
	}

	@SuppressWarnings("unchecked")
	private <T> void deliver(T message) {
		Codec<T> codec = (Codec<T>) codecs.get(message.getClass());
		class_2540 buf = new class_2540();
		codec.encoder().accept(message, buf);
		class_1657 player = class_310.method_1551().field_1724;
		codec.handler().accept(codec.decoder().apply(buf), () -> () -> player);
	}
}
