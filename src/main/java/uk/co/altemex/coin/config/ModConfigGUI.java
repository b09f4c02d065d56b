/*
 * Wallet display settings. walletMaxSlotSize caps each CoinData slot and bounds command amounts.
 */
package uk.co.altemex.coin.config;

public class ModConfigGUI {
    public boolean walletEnabled = true;
    public int walletGuiX = 25;
    public int walletGuiY = 25;
    public int walletMaxSlotSize = 999;
}
