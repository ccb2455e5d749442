// Stand-in for Bukkit's event of an entity taking a target.
package org.bukkit.event.entity;

public class EntityTargetEvent extends EntityEvent {
	public EntityTargetEvent(Object entity) {
		super(entity);
	}
}
