/*
 * Root object that ConfigHandler serialises, where each field is one nested JSON section created
 * with its defaults.
 */
package uk.co.altemex.coin.config;

public class ModConfig {
    public ModConfigCoins coinConfig = new ModConfigCoins();
    public ModConfigLoot loot = new ModConfigLoot();
    public ModConfigEntities entities = new ModConfigEntities();
    public ModConfigGUI gui = new ModConfigGUI();
}
