package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/** Stand-in for Architectury's PlayerEvent: the item pickup, before the item enters the inventory. */
public interface PlayerEvent {
	Event<PickupItemPredicate> PICKUP_ITEM_PRE = new Event<>();

	interface PickupItemPredicate {
		EventResult canPickup(class_1657 player, class_1542 entity, class_1799 stack);
	}
}
