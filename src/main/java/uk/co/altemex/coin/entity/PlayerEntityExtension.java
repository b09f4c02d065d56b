/*
 * Interface through which a player object exposes its CoinData and auto-pickup setting; the
 * commands reach wallets by casting players to it.
 */
package uk.co.altemex.coin.entity;

public interface PlayerEntityExtension {
    CoinData getCoinData();
    void setAutoPickup(int value);
    boolean isAutoPickupEnabled();
}
