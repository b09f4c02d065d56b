/*
 * Hooks item pickup so that coins skip the inventory. The per-player flag comes from
 * SetAutoPickupPacket and the server-wide flag comes from the config.
 */
package uk.co.altemex.coin.events;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.PlayerEvent;

import java.util.Arrays;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.entity.PlayerEntityExtension;
import uk.co.altemex.coin.item.ModItems;

public class ItemPickupEvent {

	/**
	 * Coins that touch a player go into the wallet when both the player's client and the server
	 * allow auto pickup; what is over the cap comes back as items. Anything else is picked up as
	 * usual.
	 */
	public static void register() {
		PlayerEvent.PICKUP_ITEM_PRE.register((player, entity, stack) -> {
			// The coin's tier is its slot in currencyOrder; -1 for any other item.
			int tier = Arrays.asList(ModItems.currencyOrder).indexOf(stack.method_7909());
			if (tier == -1 || !((PlayerEntityExtension) player).isAutoPickupEnabled() || !DCM.modConfig.loot.serverAllowAutoPickup)
				return EventResult.pass();

			// For example, 20 gold touched with walletMaxSlotSize 10 put 10 in the wallet and 10
			// in the inventory.
			CoinUtil.depositCoins(player, tier, stack.method_7947());
			// Removing the entity and interrupting the event keep the stack from also being picked
			// up as items.
			entity.method_31472();
			return EventResult.interruptFalse();
		});
	}
}
