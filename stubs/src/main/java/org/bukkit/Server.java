// Stand-in for a Minecraft server: loads the plug-in from plugin.yml, runs commands, hands on events.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World();
	public final CommandSender console = new CommandSender("CONSOLE");
	public final List<String> dispatched = new ArrayList<>();
	final List<Listener> listeners = new ArrayList<>();
	final Map<String, ?> commands;
	final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, ?>) yml.get("commands");
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, unlike Bukkit, which returns a PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, while Bukkit records it as the owner of the handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Returns the event, unlike Bukkit's callEvent, which returns nothing.
	 */
	public <T extends EntityEvent> T callEvent(T event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String issued = sender.getName() + " issued server command: /" + line;
		System.out.println(issued);
		dispatched.add(issued);
		String[] words = line.replaceFirst("^[^ ]*:", "").split(" ");
		String name = words[0].toLowerCase();
		if (!commands.containsKey(name)) {
			return false;
		}
		if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Sends just "/name" in this stub, while Bukkit sends the command's usage text from
			// plugin.yml.
			sender.sendMessage("/" + name);
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, CommandSender> senders = new HashMap<>(Map.of("console", server.console));
		List<Skeleton> spawned = server.world.entities;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			String[] w = line.split(" +");
			int before = spawned.size();
			try {
				switch (w[0]) {
				case "join" -> senders.put(w[1], new Player(w[1], new Location(Double.parseDouble(w[2]),
						Double.parseDouble(w[3]), Double.parseDouble(w[4])), List.of(w).subList(5, w.length)));
				case "hit" -> System.out.println("hit cancelled: " + server.callEvent(new EntityDamageByEntityEvent(
						senders.get(w[1]), spawned.get(Integer.parseInt(w[2]) - 1))).isCancelled());
				case "target" -> System.out.println("targeting cancelled: "
						+ server.callEvent(new EntityTargetEvent(spawned.get(Integer.parseInt(w[1]) - 1))).isCancelled());
				default -> server.dispatchCommand(senders.get(w[0]), line.substring(line.indexOf('/') + 1));
				}
			} catch (RuntimeException e) {
				System.out.println("could not read \"" + line + "\": " + e);
			}
			for (int i = before; i < spawned.size(); i++) {
				System.out.println("spawned #" + (i + 1) + ": " + spawned.get(i));
			}
		}
		server.plugin.onDisable();
	}
}
