/*
 * The six ints keep one order shared by the constructor, the buffer constructor's count and apply,
 * so a new setting must change all three.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.minecraft.class_2540;

import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.item.ModItems;

/**
 * Server to client on join: the settings that only the server knows, which are the conversion
 * rate, the four disabled flags as 0/1 and serverAllowAutoPickup as 0/1. The client applies them
 * and answers with its own auto pickup choice.
 */
public class SendServerSettingsPacket extends IntPacket {

	public SendServerSettingsPacket() {
		super(DCM.modConfig.coinConfig.conversionRate, flag(DCM.modConfig.coinConfig.disableCopperCoin),
				flag(DCM.modConfig.coinConfig.disableIronCoin), flag(DCM.modConfig.coinConfig.disableGoldCoin),
				flag(DCM.modConfig.coinConfig.disablePlatinumCoin), flag(DCM.modConfig.loot.serverAllowAutoPickup));
	}

	public SendServerSettingsPacket(class_2540 buf) {
		super(buf, 6);
	}

	private static int flag(boolean value) {
		return value ? 1 : 0;
	}

	@Override
	public void apply(Supplier<NetworkManager.PacketContext> context) {
		ModItems.updateCoinConversion(values[0]);
		ModItems.updateDisabledCoins(values[1], values[2], values[3], values[4]);
		// Only 1 counts as allowed, matching flag.
		DCM.modConfig.loot.serverAllowAutoPickup = values[5] == 1;
		// Replying here means the server learns the client's loot.autoPickup on every join; when
		// it is false, five touched gold coins stay as items.
		PacketHandler.sendToServer(new SetAutoPickupPacket());
	}
}
