package uk.co.altemex.coin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.entity.PlayerEntityExtension;
import uk.co.altemex.coin.item.ModItems;

public class CoinUtil {

  /**
   * Client-side copies of the four balances, drawn by the overlay; all start at 0.
   */
  public static int copperCoinClient = 0;
  public static int ironCoinClient = 0;
  public static int goldCoinClient = 0;
  public static int platinumCoinClient = 0;


  /**
   * Hands out at most amount coins as items. A short balance is paid out in full and set to 0,
   * e.g. balance 5, amount 8 gives 5 coins and leaves 0. Missing data or a balance under 1 does
   * nothing.
   */
  public static void withdrawCoins(class_1657 player, int coinType, int amount) {

    CoinData data = ((PlayerEntityExtension) player).getCoinData();
    if (data != null)
    {

      int value = data.getValue(coinType);

      // Check the player actually has a value (no point otherwise)
      if (value >= 1) {
        // If the balance exists but is under the required amount
        if (value < amount) {
          // Create an itemstack with what we have left
          player.method_31548().method_7398(generateCoinStack(coinType, value));

          // Set the value on the players data to 0
          data.setValue(coinType, 0);
          // Send data to client
          data.sendChangedData(player);

          // Update the container especially for the despositing using the coin item (if it's in hand they wont
          // receive the change
          player.field_7498.method_7623();


        }
        // If the balance is greater than or equal to what we need
        else if (value >= amount)
        {
          // Create an itemstack for the amount we're withdrawing
          player.method_31548().method_7398(generateCoinStack(coinType, amount));


          // Set the value on players data
          data.setValue(coinType, value -amount);
          // Send data to client
          data.sendChangedData(player);

          // Update the container especially for the despositing using the coin item (if it's in hand they wont
          // receive the change
          player.field_7498.method_7623();
        }
      }
    }
  }

  /**
   * Whatever addToTotal hands back goes back into the inventory.
   */
  public static void depositCoins(class_1657 player, int coinType, int amount) {

    CoinData data = ((PlayerEntityExtension) player).getCoinData();
    if (data != null)
    {
      // Add to the total, keeping whatever could not be taken
      class_1799 returnStack = data.addToTotal(coinType, amount);

      data.sendChangedData(player);

      // Make sure that we're actually returning something before using it
      if (returnStack != class_1799.field_8037)
      {
        // Give back the non taken items
        player.method_31548().method_7398(returnStack);
      }

      data.sendChangedData(player);
      player.field_7498.method_7623();

    }
  }

  /**
   * Ids 0 to 3 are copper, iron, gold and platinum. Any other id, including the -1 from typeId,
   * gives the shared empty constant.
   */
  public static class_1799 generateCoinStack(int coinType, int amount)
  {
    if (coinType == 0) return new class_1799(ModItems.COPPER_COIN.get(), amount);
    else if (coinType == 1) return new class_1799(ModItems.IRON_COIN.get(), amount);
    else if (coinType == 2) return new class_1799(ModItems.GOLD_COIN.get(), amount);
    else if (coinType == 3) return new class_1799(ModItems.PLATINUM_COIN.get(), amount);
    return class_1799.field_8037;
  }

  /**
   * Case-insensitive inverse of generateCoinStack; unknown names give -1.
   */
  public static int typeId(String type)
  {
    if (type.equalsIgnoreCase("copper")) return 0;
    else if (type.equalsIgnoreCase("iron")) return 1;
    else if (type.equalsIgnoreCase("gold")) return 2;
    else if (type.equalsIgnoreCase("platinum")) return 3;
    else return -1;
  }
  /**
   * Case-insensitive match against the config list; null or an empty list gives false.
   */
  public static boolean isIncluded(final String str) {

    for (int i = 0; i < DCM.modConfig.entities.includedEntities.length; i++) {
      if (str != null && str.equalsIgnoreCase(DCM.modConfig.entities.includedEntities[i])) {
        return true;
      }
    }
    return false;
  }

  public static boolean isEntityBlacklisted(final String str) {

    for (int i = 0; i < DCM.modConfig.entities.blacklistedEntities.length; i++) {
      if (str != null && str.equalsIgnoreCase(DCM.modConfig.entities.blacklistedEntities[i])) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  public static boolean isCurrentDimensionAllowed(final String str) {

    // With the whitelist off every dimension passes. With it on, only listed names pass, so an
    // empty list allows none.
    if (DCM.modConfig.entities.isDimensionWhitelistEnabled()) {
      for (int i = 0; i < DCM.modConfig.entities.whitelistedDimensions.length; i++) {
        if (str.equalsIgnoreCase(DCM.modConfig.entities.whitelistedDimensions[i])) return true;
      }
    }
    else return true;
    return false;
  }

  /**
   * Below the configured multiplier the level is 1. Otherwise it is ceil(health / multiplier / 2),
   * e.g. multiplier 10 and health 45 gives ceil(2.25) = 3, and health 10 gives ceil(0.5) = 1.
   */
  public static float dropLevelFromHealth(float health) {
    if (health < DCM.modConfig.loot.droprates.minimumHealthDroprateMultiplier) {
      // Minimum increase for anything at or below the multiplier specified
      return 1;
    } else {
      health = health / DCM.modConfig.loot.droprates.minimumHealthDroprateMultiplier;
      health = (float) Math.ceil(health / 2);
      return health;
    }
  }

}
