// Stand-in for Bukkit's Event. Every event runs on the thread that calls it.
package org.bukkit.event;

public abstract class Event {

	public Event() {
	}

	/**
	 * The async flag is dropped.
	 */
	public Event(boolean isAsync) {
	}

	public abstract HandlerList getHandlers();
}
