// Stand-in for Bukkit's Bukkit: the static way to the running server.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static Server server;

	static void setServer(Server server) {
		// Replaces any earlier server; Bukkit refuses a second one.
		Bukkit.server = server;
	}

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static Logger getLogger() {
		return server.getLogger();
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is dropped; Bukkit keeps it as holder.
		return new Inventory(size, title);
	}

	// Read by bStats: the stand-in runs offline
	public static boolean getOnlineMode() {
		return false;
	}

	public static String getVersion() {
		return "stand-in";
	}

	public static String getName() {
		return "Stand-in server";
	}
}
