/*
 * The overlay asks for 1 on a left click or 64 on a right one; with 4 gold left, asking for 64
 * empties the wallet and hands over all 4.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.minecraft.class_2540;

import uk.co.altemex.coin.CoinUtil;

/**
 * Client to server: take up to amount coins of one type out of the sender's wallet.
 */
public class WithdrawCoinsPacket extends IntPacket {

	public WithdrawCoinsPacket(int coinType, int amount) {
		super(coinType, amount);
	}

	public WithdrawCoinsPacket(class_2540 buf) {
		super(buf, 2);
	}

	@Override
	public void apply(Supplier<NetworkManager.PacketContext> context) {
		CoinUtil.withdrawCoins(context.get().getPlayer(), values[0], values[1]);
	}
}
