/*
 * Sets where the config file lives, runs the shared DCM.init, then hooks two server events. Each
 * time a player joins, ModItems.handleCurrencyStuff rebuilds the coin links, rate and disabled
 * flags from DCM.modConfig, and then WorldJoinEvent runs. When a chest loot table is modified, one
 * extra pool holding the enabled coins is added to it.
 */
package uk.co.altemex.coin.fabric;

import java.io.File;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.config.ConfigHandler;
import uk.co.altemex.coin.events.WorldJoinEvent;
import uk.co.altemex.coin.item.ItemLikeAsSpecificItem;
import uk.co.altemex.coin.item.ModItems;

public class DCMFabric implements ModInitializer {

	@Override
	public void onInitialize() {
		
		// Assigned before DCM.init, so anything init does with ConfigHandler.file already sees
		// this path inside the loader's config directory.
		ConfigHandler.file = new File(FabricLoader.getInstance().getConfigDir().toFile(), "dot coin mod.json");

		DCM.init();

		this.registerFabricEvents();
	}

	private void registerFabricEvents() {
	    // Runs on every join, so a changed DCM.modConfig takes effect for coins on the next
	    // connection, before WorldJoinEvent gets handler.field_14140.
	    ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            ModItems.handleCurrencyStuff();
	    	WorldJoinEvent.onWorldLogin(handler.field_14140);        
        });
	    
	    LootTableEvents.MODIFY.register((resourceManager, lootManager, id, supplier, setter) -> {
	    	// Both checks must pass: chest loot must be turned on in the config, and the table id
	    	// must start with minecraft:chests/. Every other table is left as it was.
	    	if(DCM.modConfig.loot.generateChestLoot)
	    	if(id.toString().startsWith("minecraft:chests/"))
	        {
            // The four rates are read once for each matching table, and each rate goes only to its
            // own coin's entry.
            int copper = DCM.modConfig.loot.droprates.copper;
            int iron = DCM.modConfig.loot.droprates.iron;
            int gold = DCM.modConfig.loot.droprates.gold;
            int platinum = DCM.modConfig.loot.droprates.platinum;
            
            // Each chest rolls uniformly in 1..chestLootLimit, e.g. a limit of 3 gives 1, 2 or 3.
            // chestLootLimit must be at least 1, or the roll has an empty range.
            var pool = class_55.method_347().method_352(class_5662.method_32462(1, DCM.modConfig.loot.chestLootLimit));
            
            // A disabled coin gets no entry. If all four coins are disabled, the pool is still
            // added, with no entries.
            if(!ModItems.COPPER_COIN.get().isDisabled)
            pool.method_351(class_77.method_411(new ItemLikeAsSpecificItem(ModItems.COPPER_COIN.get())).method_437(copper));
            
            if(!ModItems.IRON_COIN.get().isDisabled)
            pool.method_351(class_77.method_411(new ItemLikeAsSpecificItem(ModItems.IRON_COIN.get())).method_437(iron));
            
            if(!ModItems.GOLD_COIN.get().isDisabled)
            pool.method_351(class_77.method_411(new ItemLikeAsSpecificItem(ModItems.GOLD_COIN.get())).method_437(gold));
            
            if(!ModItems.PLATINUM_COIN.get().isDisabled)
            pool.method_351(class_77.method_411(new ItemLikeAsSpecificItem(ModItems.PLATINUM_COIN.get())).method_437(platinum));          
            
            // The pool goes to supplier only after every enabled coin has been added to it.
            supplier.method_336(pool);
	        }
	    });
	}
}
