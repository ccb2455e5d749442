// Stand-in for Bukkit's entity event, which a handler may cancel.
package org.bukkit.event.entity;

public class EntityEvent {
	final Object entity;
	/**
	 * Every event here can be cancelled; in Bukkit only Cancellable subclasses can.
	 */
	boolean cancelled;

	public EntityEvent(Object entity) {
		this.entity = entity;
	}

	public Object getEntity() {
		return entity;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
