/*
 * Adds the wallet and flag fields to class_1657 and implements PlayerEntityExtension on it, so the
 * events and packets reach them by casting a player to that interface.
 */
package uk.co.altemex.coin.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.entity.PlayerEntityExtension;

/**
 * Gives every player a wallet and an auto-pickup flag. The flag is on until the player's client
 * sends its own choice, as the config's default is on.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PlayerEntityExtension {
	@Unique
	private final CoinData coinData = new CoinData();
	@Unique
	private boolean autoPickup = true;

	@Override
	public CoinData getCoinData() {
		return coinData;
	}

	/**
	 * Only 1 turns auto pickup on; any other value turns it off.
	 */
	@Override
	public void setAutoPickup(int value) {
		autoPickup = value == 1;
	}

	@Override
	public boolean isAutoPickupEnabled() {
		return autoPickup;
	}
}
