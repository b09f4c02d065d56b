package dev.architectury.networking;

import net.minecraft.class_1657;

/** Stand-in for Architectury's NetworkManager: a packet's context, the player that sent or receives it. */
public class NetworkManager {
	public interface PacketContext {
		class_1657 getPlayer();
	}
}
