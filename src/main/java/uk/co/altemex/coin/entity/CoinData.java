/*
 * Holds one player's wallet as four int slots, 0 to 3, for copper, iron, gold and platinum. Reads
 * and writes go straight to the array, so an index outside 0 to 3 throws. Only addToTotal enforces
 * walletMaxSlotSize, and the client sees changes only after sendChangedData.
 */
package uk.co.altemex.coin.entity;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.packet.PacketHandler;
import uk.co.altemex.coin.packet.SendCoinInventoryPacket;

public class CoinData {
    int[] coinSlots = new int[4];

    public int getValue(int slotId) {
         return coinSlots[slotId];
    }

    public void setValue(int slotId, int value){
        coinSlots[slotId] = value;
    }

    public class_1799 addToTotal(int slotId, int value) {
        class_1799 remainder = class_1799.field_8037;
        // Overflow above the cap is split off as a coin stack. With the cap at 999, a slot of 990
        // plus 20 gives 1010, so the slot becomes 999 and a stack of 11 is returned. When the
        // amount fits, field_8037 is returned.
        if (coinSlots[slotId] + value > DCM.modConfig.gui.walletMaxSlotSize) {
            int remaining = (coinSlots[slotId] + value) - DCM.modConfig.gui.walletMaxSlotSize;
            coinSlots[slotId] = DCM.modConfig.gui.walletMaxSlotSize;
            remainder = CoinUtil.generateCoinStack(slotId, remaining);
        } else {
            coinSlots[slotId] += value;
        }
        return remainder;
    }

    public void setAll(int copper, int iron, int gold, int platinum) {
        coinSlots[0] = copper;
        coinSlots[1] = iron;
        coinSlots[2] = gold;
        coinSlots[3] = platinum;
    }

    public void sendChangedData(class_1657 player) {
        PacketHandler.sendToClient(new SendCoinInventoryPacket(player), player);
    }
}
