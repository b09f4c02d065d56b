/*
 * Sent in reply to the server settings and whenever the overlay's pickup toggle is pressed; the
 * server stores it on the sending player through setAutoPickup.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.minecraft.class_2540;

import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.entity.PlayerEntityExtension;

/**
 * Client to server: the client's loot.autoPickup, 1 for on, which the server keeps on the player.
 */
public class SetAutoPickupPacket extends IntPacket {

	public SetAutoPickupPacket() {
		// Reads the config when built, so the config must be changed first.
		super(DCM.modConfig.loot.autoPickup ? 1 : 0);
	}

	public SetAutoPickupPacket(class_2540 buf) {
		super(buf, 1);
	}

	@Override
	public void apply(Supplier<NetworkManager.PacketContext> context) {
		((PlayerEntityExtension) context.get().getPlayer()).setAutoPickup(values[0]);
	}
}
