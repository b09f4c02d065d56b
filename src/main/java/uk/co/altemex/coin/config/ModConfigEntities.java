/*
 * Entity and dimension lists serialised under entities. The dimension whitelist counts as off
 * while its array is empty.
 */
package uk.co.altemex.coin.config;

public class ModConfigEntities {
    public String[] whitelistedDimensions = new String[0];
    public String[] includedEntities = new String[]{"minecraft:enderdragon", "minecraft:slime", "minecraft:shulker"};
    public String[] blacklistedEntities = new String[0];

    public boolean isDimensionWhitelistEnabled(){
        return whitelistedDimensions.length > 0;
    }
}
