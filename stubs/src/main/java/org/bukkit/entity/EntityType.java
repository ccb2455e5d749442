// Stand-in for Bukkit's entity types: only the one the plug-in spawns.
package org.bukkit.entity;

public enum EntityType {
	SKELETON
}
