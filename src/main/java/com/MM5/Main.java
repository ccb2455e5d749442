/*
 * Spawns named, slowed skeletons that act as server selectors and, when a player hits one, sends
 * that player to another server by running a server command as them. A player with the spawn
 * permission runs one of six spawn commands, and each command picks the skeleton's display name.
 * That name is all the later code relies on. Three listeners share one test, a skeleton with any
 * custom name: one stops it targeting, one cancels damage to it, and one maps words in the name to
 * a destination. No state is stored in the plugin; the entities themselves carry it.
 */
package com.MM5;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Prefix put before each reply sent to a player; the section-sign codes colour it in chat.
	 */
	public static String Tag = "§8[§6MobServerSelector§8] ";

	@Override
	public void onEnable() {
		// Without this registration none of the three handlers below would receive events.
		getServer().getPluginManager().registerEvents(this, this);
		logger.info("MobserverSelector has been enabled!");
	}

	@Override
	public void onDisable() {
		logger.severe("MobServerSelector has been disabled!");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// This check comes before the cast on the next line, because the console and command
		// blocks are not a Player and the cast would fail for them.
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can spawn server selectors!");
			return true;
		}
		Player p = (Player) sender;
		// The six branches differ only in the command name matched and the custom name given, and
		// all of them need the same mss.spawn permission.
		if (cmd.getName().equalsIgnoreCase("spawnprisonserverselector")) {
			if (p.hasPermission("mss.spawn")) {
				Location loc = p.getLocation();
				// The selector appears at the sender's current location.
				Skeleton skeleton = (Skeleton) p.getWorld().spawnEntity(loc, EntityType.SKELETON);
				// Slowness lasts 356000 ticks. At 20 ticks per second that is 17800 s, about 4.9
				// hours, so it wears off eventually.
				skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
				skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				// sendToServer chooses the destination by substring, so this name must keep containing
				// "Prison". The colour codes in front do not affect the match.
				skeleton.setCustomName("§a§lPrison Server");
				skeleton.setCustomNameVisible(true);
				p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
				return true;
			} else {
				p.sendMessage(Tag + "§cYou do not have permission!");
				// Returning false makes Bukkit also show the command's usage text, if the plugin
				// description defines one, so a refused player may see two messages.
				return false;
			}
		} else if (cmd.getName().equalsIgnoreCase("spawnsurvivalserverselector")) {
			if (p.hasPermission("mss.spawn")) {
				Location loc = p.getLocation();
				Skeleton skeleton = (Skeleton) p.getWorld().spawnEntity(loc, EntityType.SKELETON);
				skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
				skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				skeleton.setCustomName("§a§lSurvival Server");
				skeleton.setCustomNameVisible(true);
				p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
				return true;
			} else {
				p.sendMessage(Tag + "§cYou do not have permission!");
				return false;
			}
		} else if (cmd.getName().equalsIgnoreCase("spawnskyblockserverselector")) {
			if (p.hasPermission("mss.spawn")) {
				Location loc = p.getLocation();
				Skeleton skeleton = (Skeleton) p.getWorld().spawnEntity(loc, EntityType.SKELETON);
				skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
				skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				skeleton.setCustomName("§a§lSkyblock Server");
				skeleton.setCustomNameVisible(true);
				p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
				return true;
			} else {
				p.sendMessage(Tag + "§cYou do not have permission!");
				return false;
			}
		} else if (cmd.getName().equalsIgnoreCase("spawncreativeplotsserverselector")) {
			if (p.hasPermission("mss.spawn")) {
				Location loc = p.getLocation();
				Skeleton skeleton = (Skeleton) p.getWorld().spawnEntity(loc, EntityType.SKELETON);
				skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
				skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				skeleton.setCustomName("§a§lCreative Plots Server");
				skeleton.setCustomNameVisible(true);
				p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
				return true;
			} else {
				p.sendMessage(Tag + "§cYou do not have permission!");
				return false;
			}
		} else if (cmd.getName().equalsIgnoreCase("spawntownyserverselector")) {
			if (p.hasPermission("mss.spawn")) {
				Location loc = p.getLocation();
				Skeleton skeleton = (Skeleton) p.getWorld().spawnEntity(loc, EntityType.SKELETON);
				skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
				skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				skeleton.setCustomName("§a§lTowny Server");
				skeleton.setCustomNameVisible(true);
				p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
				return true;
			} else {
				p.sendMessage(Tag + "§cYou do not have permission!");
				return false;
			}
		} else if (cmd.getName().equalsIgnoreCase("spawnminigamesserverselector")) {
			if (p.hasPermission("mss.spawn")) {
				Location loc = p.getLocation();
				Skeleton skeleton = (Skeleton) p.getWorld().spawnEntity(loc, EntityType.SKELETON);
				skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
				skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				skeleton.setCustomName("§a§lMinigames Server");
				skeleton.setCustomNameVisible(true);
				p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
				return true;
			} else {
				p.sendMessage(Tag + "§cYou do not have permission!");
				return false;
			}
		}

		// Reached only for command names this plugin does not handle.
		return false;
	}

	/**
	 * Cancels targeting for every skeleton with a custom name, including names set by other means,
	 * not only the ones spawned here.
	 */
	@EventHandler
	public void target(EntityTargetEvent e) {
		if (e.getEntity() instanceof Skeleton) {
			Skeleton skeleton = (Skeleton) e.getEntity();
			// Selectors, and BillyBob, do not target.
			if (skeleton.getCustomName() != null) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void cancelDamage(EntityDamageByEntityEvent e) {
		// Keeps selectors from being hurt or killed. The same event still reaches sendToServer,
		// which does not check whether the event was cancelled, so the order of the two handlers
		// does not matter.
		if (e.getEntity() instanceof Skeleton && ((Skeleton) e.getEntity()).getCustomName() != null) {
			e.setCancelled(true);
		}
	}

	/**
	 * Only a direct hit counts: for an arrow shot by a player the damager is the arrow, so nothing
	 * is dispatched.
	 */
	@EventHandler
	public void sendToServer(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player) {
			Player p = (Player) e.getDamager();
			if (e.getEntity() instanceof Skeleton) {
				Skeleton skeleton = (Skeleton) e.getEntity();
				// Skeletons without a name are not selectors
				if (skeleton.getCustomName() == null) {
					return;
				}
				// These are separate checks, not else-if, and they are case-sensitive. A name such
				// as "Prison Survival" would run two server commands, while "prison" would run
				// none.
				if (skeleton.getCustomName().contains("Prison")) {
					// The command runs as the player, so the player's own permissions for it
					// apply.
					Bukkit.dispatchCommand(p, "microjump:server Prison");
				}
				if (skeleton.getCustomName().contains("Minigames")) {
					Bukkit.dispatchCommand(p, "microjump:server Minigames");
				}
				if (skeleton.getCustomName().contains("Survival")) {
					Bukkit.dispatchCommand(p, "microjump:server Survival");
				}
				if (skeleton.getCustomName().contains("Creative Plots")) {
					// The name uses two words, but the destination passed is just Creative.
					Bukkit.dispatchCommand(p, "microjump:server Creative");
				}
				if (skeleton.getCustomName().contains("Towny")) {
					Bukkit.dispatchCommand(p, "microjump:server Towny");
				}
				if (skeleton.getCustomName().contains("Skyblock")) {
					// A named skeleton that matches none of the six words still has its damage
					// cancelled, but the player is sent nowhere.
					Bukkit.dispatchCommand(p, "microjump:server Skyblock");
				}
			}
		}
	}
}
