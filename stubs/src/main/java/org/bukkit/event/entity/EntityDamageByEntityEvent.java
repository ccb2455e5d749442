// Stand-in for Bukkit's event of one entity hitting another.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent extends EntityEvent {
	final Object damager;

	public EntityDamageByEntityEvent(Object damager, Object entity) {
		super(entity);
		this.damager = damager;
	}

	public Object getDamager() {
		return damager;
	}
}
