/*
 * Loot options serialised under loot, nesting the drop rates beside player-death, chest-loot and
 * auto-pickup settings.
 */
package uk.co.altemex.coin.config;

public class ModConfigLoot {
    public ModConfigDroprates droprates = new ModConfigDroprates();
    public boolean dropCoinsOnPlayerDeath = true;
    public boolean generateChestLoot = true;
    public int chestLootLimit = 3;
    public boolean serverAllowAutoPickup = true;
    public boolean autoPickup = true;
}
