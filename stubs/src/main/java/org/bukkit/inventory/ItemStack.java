// Stand-in for Bukkit's item stack: an item of one material.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type) {
}
