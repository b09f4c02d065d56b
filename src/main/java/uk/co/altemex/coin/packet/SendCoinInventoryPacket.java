/*
 * Built on the server from the player's CoinData and applied on the client into four static fields
 * of CoinUtil.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.class_1657;
import net.minecraft.class_2540;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.entity.PlayerEntityExtension;

/**
 * Server to client: the player's four balances, copper to platinum, which the overlay draws.
 */
public class SendCoinInventoryPacket extends IntPacket {

	public SendCoinInventoryPacket(class_1657 player) {
		// Types 0 to 3 in order, so a wallet holding only 7 gold travels as 0, 0, 7, 0.
		super(IntStream.range(0, 4).map(((PlayerEntityExtension) player).getCoinData()::getValue).toArray());
	}

	public SendCoinInventoryPacket(class_2540 buf) {
		super(buf, 4);
	}

	@Override
	public void apply(Supplier<NetworkManager.PacketContext> context) {
		// Index i goes to the field of coin type i.
		CoinUtil.copperCoinClient = values[0];
		CoinUtil.ironCoinClient = values[1];
		CoinUtil.goldCoinClient = values[2];
		CoinUtil.platinumCoinClient = values[3];
	}
}
