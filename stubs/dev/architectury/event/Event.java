package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Architectury's Event, also used for Fabric API's events: the registered
 * listeners, in order, which the stand-in game calls.
 */
public class Event<T> {
	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) {
		listeners.add(listener);
	}

	public List<T> listeners() {
		return listeners;
	}
}
