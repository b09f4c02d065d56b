/*
 * Holds the coin type as its one int; GuiEvents sends it when a box is pressed with a cursor
 * holding that coin.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.item.ModItems;

/**
 * Client to server: put the coins on the sender's cursor into the wallet, if they are of the
 * given type. The server reads its own cursor, so the client only names the type.
 */
public class DepositCoinsPacket extends IntPacket {

	public DepositCoinsPacket(int coinType) {
		super(coinType);
	}

	public DepositCoinsPacket(class_2540 buf) {
		super(buf, 1);
	}

	@Override
	public void apply(Supplier<NetworkManager.PacketContext> context) {
		class_1657 player = context.get().getPlayer();
		class_1799 cursor = player.field_7498.method_34255();
		// Checked again against the server's own cursor; if it fails, nothing changes.
		if (!cursor.method_7960() && cursor.method_7909() == ModItems.currencyOrder[values[0]]) {
			player.field_7498.method_34254(class_1799.field_8037);
			// cursor still refers to the stack just taken off, so its count is what gets
			// deposited: 3 gold on the cursor move the wallet from 0 to 3.
			CoinUtil.depositCoins(player, values[0], cursor.method_7947());
		}
	}
}
