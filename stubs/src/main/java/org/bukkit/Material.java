// Stand-in for Bukkit's materials: only the one the plug-in uses.
package org.bukkit;

public enum Material {
	LEATHER_HELMET
}
