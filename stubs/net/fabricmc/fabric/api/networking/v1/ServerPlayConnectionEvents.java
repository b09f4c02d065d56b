package net.fabricmc.fabric.api.networking.v1;

import dev.architectury.event.Event;

import net.minecraft.class_3244;

/** Stand-in for Fabric API's ServerPlayConnectionEvents: a player joined; sender and server are not modelled. */
public final class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = new Event<>();

	public interface Join {
		void onPlayReady(class_3244 handler, Object sender, Object server);
	}
}
