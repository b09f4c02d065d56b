/*
 * Sends the wallet first and then the settings; when the client applies the settings packet, it
 * sends back SetAutoPickupPacket, which sets this player's flag.
 */
package uk.co.altemex.coin.events;

import net.minecraft.class_3222;

import uk.co.altemex.coin.entity.PlayerEntityExtension;
import uk.co.altemex.coin.packet.PacketHandler;
import uk.co.altemex.coin.packet.SendServerSettingsPacket;

public class WorldJoinEvent {

	/**
	 * The joining player's client gets the wallet and the server's settings, and answers with its
	 * own auto pickup choice.
	 */
	public static void onWorldLogin(class_3222 player) {
		((PlayerEntityExtension) player).getCoinData().sendChangedData(player);
		PacketHandler.sendToClient(new SendServerSettingsPacket(), player);
	}
}
