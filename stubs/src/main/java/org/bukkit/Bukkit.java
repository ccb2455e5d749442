// Stand-in for Bukkit's static entry point: hands on to the running stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	public static Server server;

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatchCommand(sender, commandLine);
	}
}
