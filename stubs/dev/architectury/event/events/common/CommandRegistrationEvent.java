package dev.architectury.event.events.common;

import com.mojang.brigadier.CommandDispatcher;

import dev.architectury.event.Event;

import net.minecraft.class_2168;

/** Stand-in for Architectury's CommandRegistrationEvent, fired when the server starts; registry and selection are not modelled. */
public interface CommandRegistrationEvent {
	Event<CommandRegistrationEvent> EVENT = new Event<>();

	void register(CommandDispatcher<class_2168> dispatcher, Object registry, Object selection);
}
