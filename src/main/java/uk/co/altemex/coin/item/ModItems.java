/*
 * Registers four coin items, ranked 0 to 3, plus a plain token item through one deferred register,
 * and keeps the coins wired to each other. handleCurrencyStuff links each coin to its direct
 * neighbours, fills currencyOrder, then applies the configured rate and disabled flags. The
 * updateDisabledCoins methods set every flag first and then rebuild each coin's links so that
 * disabled coins are skipped. Every method calls get() on the suppliers, so the items must already
 * exist when it runs.
 */
package uk.co.altemex.coin.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;

import uk.co.altemex.coin.DCM;

public class ModItems {
	
	public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(DCM.MOD_ID, class_2378.field_25108);
	/**
	 * Each slot's index equals that coin's rank, and BasicCoin.updateCoinConversions reads it, so
	 * all four slots must be filled first.
	 */
	public static BasicCoin[] currencyOrder = new BasicCoin[4];
	
	/**
	 * The int given to BasicCoin is the rank and must match the coin's currencyOrder slot.
	 */
	public static final RegistrySupplier<BasicCoin> COPPER_COIN = ITEMS.register("copper_coin",
					() -> new BasicCoin(0));
   
	public static final RegistrySupplier<BasicCoin> IRON_COIN = ITEMS.register("iron_coin",
			() -> new BasicCoin(1));
    
	public static final RegistrySupplier<BasicCoin> GOLD_COIN = ITEMS.register("gold_coin",
			() -> new BasicCoin(2));
  	
  	public static final RegistrySupplier<BasicCoin> PLATINUM_COIN = ITEMS.register("platinum_coin",
    		() -> new BasicCoin(3));
    
  	public static final RegistrySupplier<class_1792> TOKEN = ITEMS.register("token",
    		() -> new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7932)));
  	
  	public static void handleCurrencyStuff() {

  		 // These direct links ignore disabled flags; updateDisabledCoins below replaces them with
  		 // links that skip disabled coins.
  		 COPPER_COIN.get().setCurrencyConversions(IRON_COIN.get(), null);
 		 IRON_COIN.get().setCurrencyConversions(GOLD_COIN.get(), COPPER_COIN.get());
 		 GOLD_COIN.get().setCurrencyConversions(PLATINUM_COIN.get(), IRON_COIN.get());
 		 PLATINUM_COIN.get().setCurrencyConversions(null, GOLD_COIN.get());
 		 
 		currencyOrder[0] = COPPER_COIN.get();
 		currencyOrder[1] = IRON_COIN.get();
 		currencyOrder[2] = GOLD_COIN.get();
 		currencyOrder[3] = PLATINUM_COIN.get();
 		 
 		// The rate is set before the flags; updateCoinConversion also wipes the extra tooltip
 		// lines.
 		ModItems.updateCoinConversion(DCM.modConfig.coinConfig.conversionRate);
 		ModItems.updateDisabledCoins(DCM.modConfig.coinConfig.disableCopperCoin, DCM.modConfig.coinConfig.disableIronCoin, DCM.modConfig.coinConfig.disableGoldCoin, DCM.modConfig.coinConfig.disablePlatinumCoin);
  	}
  	
    /**
     * Clears every coin's extra tooltip lines before setting the shared rate, so lines from
     * setTooltip are lost on each call. A rate of zero or less turns conversion off for all four
     * coins.
     */
    public static void updateCoinConversion(int conversionRate) { 
    	//clear tooltips
    	COPPER_COIN.get().clearTooltips();
        IRON_COIN.get().clearTooltips();
        GOLD_COIN.get().clearTooltips();
        PLATINUM_COIN.get().clearTooltips();
        
        //set conversion rate
        COPPER_COIN.get().setConversionRate(conversionRate);
        IRON_COIN.get().setConversionRate(conversionRate);
        GOLD_COIN.get().setConversionRate(conversionRate);
        PLATINUM_COIN.get().setConversionRate(conversionRate);
    }	
    
    /**
     * All four flags are set before any links are rebuilt, because each coin's scan reads the
     * other coins' flags. Refilling currencyOrder lets this run even before handleCurrencyStuff
     * has.
     */
    public static void updateDisabledCoins(boolean disableCopper, boolean disableIron, boolean disableGold, boolean disablePlatinum) { 
    	//Handle disabling
        COPPER_COIN.get().setDisabled(disableCopper);
        IRON_COIN.get().setDisabled(disableIron);
        GOLD_COIN.get().setDisabled(disableGold);
        PLATINUM_COIN.get().setDisabled(disablePlatinum);
       
 		currencyOrder[0] = COPPER_COIN.get();
 		currencyOrder[1] = IRON_COIN.get();
 		currencyOrder[2] = GOLD_COIN.get();
 		currencyOrder[3] = PLATINUM_COIN.get();
 		
 		//update coin conversions
 		COPPER_COIN.get().updateCoinConversions();
 		IRON_COIN.get().updateCoinConversions();
 		GOLD_COIN.get().updateCoinConversions();
 		PLATINUM_COIN.get().updateCoinConversions();
    }	
    
    /**
     * Same as the boolean overload, except a flag disables its coin only when it equals 1.
     */
    public static void updateDisabledCoins(int disableCopper, int disableIron, int disableGold, int disablePlatinum)
    {
    	//Handle disabling
        COPPER_COIN.get().setDisabled(disableCopper);
        IRON_COIN.get().setDisabled(disableIron);
        GOLD_COIN.get().setDisabled(disableGold);
        PLATINUM_COIN.get().setDisabled(disablePlatinum);
       
 		currencyOrder[0] = COPPER_COIN.get();
 		currencyOrder[1] = IRON_COIN.get();
 		currencyOrder[2] = GOLD_COIN.get();
 		currencyOrder[3] = PLATINUM_COIN.get();
 		
 		//update coin conversions
 		COPPER_COIN.get().updateCoinConversions();
 		IRON_COIN.get().updateCoinConversions();
 		GOLD_COIN.get().updateCoinConversions();
 		PLATINUM_COIN.get().updateCoinConversions();
    }	
}
