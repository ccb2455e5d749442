// Stand-in for Bukkit's player: a command sender with a position and permissions.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	final Location location;
	final List<String> permissions;

	public Player(String name, Location location, List<String> permissions) {
		super(name);
		this.location = location;
		this.permissions = permissions;
	}

	/**
	 * Only the listed permissions count; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return Bukkit.server.world;
	}
}
