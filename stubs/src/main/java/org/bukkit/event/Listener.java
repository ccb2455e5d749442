// Stand-in for Bukkit's listener: a class whose event handlers the server calls.
package org.bukkit.event;

public interface Listener {
}
