package com.MM5;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	/**
	 * Each pair is a selector's display name and the server name sent on a hit; only Creative
	 * Plots differs, mapping to Creative.
	 */
	static final String[][] SELECTORS = { { "Prison", "Prison" }, { "Survival", "Survival" }, { "Skyblock", "Skyblock" },
			{ "Creative Plots", "Creative" }, { "Towny", "Towny" }, { "Minigames", "Minigames" } };
	static final Location HERE = new Location(3, 64, -7);
	Server server;
	Player staff;

	@Before
	public void load() throws Exception {
		server = new Server();
		staff = new Player("Staff", HERE, List.of("mss.spawn"));
	}

	/**
	 * Builds the command from a display name, e.g. "Creative Plots" becomes
	 * spawncreativeplotsserverselector.
	 */
	static String command(String name) {
		return "spawn" + name.replace(" ", "").toLowerCase() + "serverselector";
	}

	Skeleton spawn(String name) {
		server.dispatchCommand(staff, command(name));
		// Drops the spawn command's own record so later checks of dispatched see only what a hit
		// sends; the new skeleton is the world's last entity.
		server.dispatched.clear();
		return server.world.entities.get(server.world.entities.size() - 1);
	}

	@Test
	public void spawnsEachSelectorWhereThePlayerStands() {
		for (String[] selector : SELECTORS) {
			staff.messages.clear();
			assertEquals("Skeleton at " + HERE + " named §a§l" + selector[0] + " Server (visible true), ItemStack[type="
					+ "LEATHER_HELMET], [PotionEffect[type=SLOW, duration=356000, amplifier=257]]", spawn(selector[0]).toString());
			assertEquals(List.of(Main.Tag + "§aYou spawned in a Server Selector!"), staff.messages);
		}
	}

	@Test
	public void refusesPlayersWithoutPermissionAndTheConsole() {
		Player guest = new Player("Guest", HERE, List.of());
		for (String[] selector : SELECTORS) {
			guest.messages.clear();
			server.dispatchCommand(guest, command(selector[0]));
			assertEquals(Main.Tag + "§cYou do not have permission!", guest.messages.get(0));
		}
		// The console is a plain CommandSender, not a Player, so it is turned away with a message
		// that has no tag.
		server.dispatchCommand(server.console, command("Prison"));
		assertEquals(List.of("Only players can spawn server selectors!"), server.console.messages);
		assertTrue(server.world.entities.isEmpty());
	}

	@Test
	public void selectorsCannotBeHurt() throws Exception {
		Skeleton selector = spawn("Prison");
		assertTrue(server.callEvent(new EntityDamageByEntityEvent(staff, selector)).isCancelled());
		assertFalse(server.callEvent(new EntityDamageByEntityEvent(selector, staff)).isCancelled());
		// A skeleton the command did not spawn is no selector, so a hit on it stays uncancelled.
		assertFalse(server.callEvent(new EntityDamageByEntityEvent(staff, new Skeleton(HERE))).isCancelled());
	}

	@Test
	public void aPlayersHitSendsThatPlayerToTheSelectorsServer() throws Exception {
		for (String[] selector : SELECTORS) {
			server.callEvent(new EntityDamageByEntityEvent(staff, spawn(selector[0])));
			assertEquals(List.of("Staff issued server command: /microjump:server " + selector[1]), server.dispatched);
		}
		Skeleton selector = spawn("Prison");
		// Neither a player hitting a plain skeleton nor a skeleton hitting a selector dispatches
		// anything.
		server.callEvent(new EntityDamageByEntityEvent(staff, new Skeleton(HERE)));
		server.callEvent(new EntityDamageByEntityEvent(new Skeleton(HERE), selector));
		assertEquals(List.of(), server.dispatched);
	}

	@Test
	public void namedSkeletonsDoNotTarget() throws Exception {
		Skeleton billyBob = new Skeleton(HERE);
		billyBob.setCustomName("BillyBob");
		assertTrue(server.callEvent(new EntityTargetEvent(spawn("Towny"))).isCancelled());
		// Any custom name cancels targeting, not only a selector's.
		assertTrue(server.callEvent(new EntityTargetEvent(billyBob)).isCancelled());
		assertFalse(server.callEvent(new EntityTargetEvent(new Skeleton(HERE))).isCancelled());
	}
}
