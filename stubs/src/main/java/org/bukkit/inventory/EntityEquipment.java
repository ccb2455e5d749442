// Stand-in for Bukkit's entity equipment: only the helmet.
package org.bukkit.inventory;

public class EntityEquipment {
	public ItemStack helmet;

	public void setHelmet(ItemStack item) {
		helmet = item;
	}
}
