/*
 * Registers four client screen callbacks that share the static overlay and the drag fields.
 * Rendering refreshes each hover flag from the mouse and then draws. A press either starts a drag
 * on the handle or acts on the toggle or a coin box, and drag and release act only while a handle
 * press is held. overlay is read without a null check, so it must be set before the wallet can
 * show. Balances change only on the server, through the packets sent here.
 */
package uk.co.altemex.coin.events;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.client.ClientScreenInputEvent;

import java.awt.Rectangle;

import net.minecraft.class_1799;
import net.minecraft.class_437;
import net.minecraft.class_490;

import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.client.CoinScreenOverlay;
import uk.co.altemex.coin.config.ConfigHandler;
import uk.co.altemex.coin.item.ModItems;
import uk.co.altemex.coin.packet.DepositCoinsPacket;
import uk.co.altemex.coin.packet.PacketHandler;
import uk.co.altemex.coin.packet.SetAutoPickupPacket;
import uk.co.altemex.coin.packet.WithdrawCoinsPacket;

/**
 * Runs the wallet overlay on the player's inventory screen while gui.walletEnabled: drawn after
 * the screen, moved by its drag handle, clicked to withdraw or deposit coins and to toggle auto
 * pickup. A press that the overlay takes does not reach the screen.
 */
public class GuiEvents {
	public static CoinScreenOverlay overlay;

	// Where the handle was pressed, relative to the panel; dragging is false once it is released.
	private static boolean dragging = false;
	private static double dragOffsetX;
	private static double dragOffsetY;

	public static void registerEvents() {
		ClientGuiEvent.RENDER_POST.register((screen, matrices, mouseX, mouseY, delta) -> {
			if (!isWalletShown(screen)) return;
			// The flags are set just before render, so it draws the boxes under this frame's mouse
			// position.
			overlay.hoverDrag = overlay.clickAndDragBounds.contains(mouseX, mouseY);
			overlay.hoverCopper = overlay.copperBounds.contains(mouseX, mouseY);
			overlay.hoverIron = overlay.ironBounds.contains(mouseX, mouseY);
			overlay.hoverGold = overlay.goldBounds.contains(mouseX, mouseY);
			overlay.hoverPlatinum = overlay.platinumBounds.contains(mouseX, mouseY);
			overlay.hoverPickup = overlay.pickupBounds.contains(mouseX, mouseY);
			overlay.render(matrices);
		});

		// Checked in the order handle, toggle, coin boxes, so where boxes overlap the earlier one
		// takes the press; a press on none of them passes to the screen.
		ClientScreenInputEvent.MOUSE_CLICKED_PRE.register((client, screen, mouseX, mouseY, button) -> {
			if (!isWalletShown(screen)) return EventResult.pass();
			if (overlay.clickAndDragBounds.contains(mouseX, mouseY)) {
				dragging = true;
				// The grab offset: a press at 35,105 on a panel at 25,25 stores 10,80, so a drag
				// to 45,125 moves the corner to 35,45.
				dragOffsetX = mouseX - overlay.guiPositionX;
				dragOffsetY = mouseY - overlay.guiPositionY;
				return EventResult.interruptTrue();
			}
			if (overlay.pickupBounds.contains(mouseX, mouseY)) {
				// Toggled before the packet is built, because SetAutoPickupPacket's constructor
				// reads this field.
				DCM.modConfig.loot.autoPickup = !DCM.modConfig.loot.autoPickup;
				ConfigHandler.save();
				PacketHandler.sendToServer(new SetAutoPickupPacket());
				return EventResult.interruptTrue();
			}

			// The box's index is the coin type, copper to platinum.
			Rectangle[] coinBounds = {overlay.copperBounds, overlay.ironBounds, overlay.goldBounds, overlay.platinumBounds};
			for (int coinType = 0; coinType < coinBounds.length; coinType++) {
				if (!coinBounds[coinType].contains(mouseX, mouseY)) continue;

				// An empty cursor withdraws one coin on a left click, up to a stack on a right click.
				class_1799 cursor = client.field_1724.field_7498.method_34255();
				if (cursor.method_7960())
					PacketHandler.sendToServer(new WithdrawCoinsPacket(coinType, button == 1 ? 64 : 1));
				else if (cursor.method_7909() == ModItems.currencyOrder[coinType])
					PacketHandler.sendToServer(new DepositCoinsPacket(coinType));
				// Reached even when the cursor holds some other item, so a press on any box never
				// gets to the screen.
				return EventResult.interruptTrue();
			}
			return EventResult.pass();
		});

		ClientScreenInputEvent.MOUSE_DRAGGED_PRE.register((client, screen, mouseX, mouseY, button, deltaX, deltaY) -> {
			// Drags that did not start on the handle go to the screen untouched.
			if (!dragging) return EventResult.pass();
			overlay.updateCoordinates(mouseX - dragOffsetX, mouseY - dragOffsetY);
			return EventResult.interruptTrue();
		});

		ClientScreenInputEvent.MOUSE_RELEASED_PRE.register((client, screen, mouseX, mouseY, button) -> {
			if (!dragging) return EventResult.pass();
			dragging = false;
			// Saved once, on release, as whole pixels; the cast drops any fraction.
			DCM.modConfig.gui.walletGuiX = (int) overlay.guiPositionX;
			DCM.modConfig.gui.walletGuiY = (int) overlay.guiPositionY;
			ConfigHandler.save();
			return EventResult.interruptTrue();
		});
	}

	private static boolean isWalletShown(class_437 screen) {
		return screen instanceof class_490 && DCM.modConfig.gui.walletEnabled;
	}
}
