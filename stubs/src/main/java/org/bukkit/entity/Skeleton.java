// Stand-in for Bukkit's skeleton: a mob standing where it was spawned.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class Skeleton {
	final Location location;
	final List<PotionEffect> effects = new ArrayList<>();
	final EntityEquipment equipment = new EntityEquipment();
	boolean customNameVisible;
	String customName;

	public Skeleton(Location location) {
		this.location = location;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public String getCustomName() {
		return customName;
	}

	@Override
	public String toString() {
		// The stub's own text, which the tests compare; Bukkit's skeletons print differently.
		return "Skeleton at " + location + " named " + customName + " (visible " + customNameVisible + "), "
				+ equipment.helmet + ", " + effects;
	}
}
