/*
 * Holds the mod id and the shared config object and wires the mod up. init loads the config, then
 * registers items, packets, the pickup event and commands. initClient builds the wallet overlay at
 * the position read from modConfig.gui and registers the GUI events.
 */
package uk.co.altemex.coin;

import uk.co.altemex.coin.client.CoinScreenOverlay;
import uk.co.altemex.coin.commands.ModCommands;
import uk.co.altemex.coin.config.ConfigHandler;
import uk.co.altemex.coin.config.ModConfig;
import uk.co.altemex.coin.events.GuiEvents;
import uk.co.altemex.coin.events.ItemPickupEvent;
import uk.co.altemex.coin.item.ModItems;
import uk.co.altemex.coin.packet.PacketHandler;

public class DCM
{
	public static final String MOD_ID = "dotcoinmod";

	public static ModConfig modConfig = new ModConfig();


	public static void init() {
		ConfigHandler.load();
		ModItems.ITEMS.register();

		PacketHandler.register();
		ItemPickupEvent.register();
		ModCommands.register();
	}

	public static void initClient() {
		GuiEvents.overlay = new CoinScreenOverlay(modConfig.gui.walletGuiX, modConfig.gui.walletGuiY);
		GuiEvents.registerEvents();
	}
}
