/*
 * Coin switches serialised under coinConfig: drop toggles, a conversion rate defaulting to 10, and
 * one disable flag per coin type.
 */
package uk.co.altemex.coin.config;

public class ModConfigCoins {
    public boolean enableCoinDrops = true;
    public boolean onlyHostileDrops = false;
    public int conversionRate = 10;
    public boolean disableCopperCoin = false;
    public boolean disableIronCoin = false;
    public boolean disableGoldCoin = false;
    public boolean disablePlatinumCoin = false;
}
