package net.fabricmc.fabric.api.loot.v2;

import dev.architectury.event.Event;

import net.minecraft.class_2960;
import net.minecraft.class_52;

/** Stand-in for Fabric API's LootTableEvents: a loot table being built; resource manager, loot manager and source are not modelled. */
public final class LootTableEvents {
	public static final Event<Modify> MODIFY = new Event<>();

	public interface Modify {
		void modifyLootTable(Object resourceManager, Object lootManager, class_2960 id, class_52 tableBuilder, Object source);
	}
}
