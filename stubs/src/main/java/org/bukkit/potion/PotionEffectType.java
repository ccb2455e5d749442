// Stand-in for Bukkit's potion effect types: only the one the plug-in uses.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW
}
