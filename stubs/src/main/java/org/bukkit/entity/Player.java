// Stand-in for Bukkit's Player: a place in a world, an open menu, chat, and the titles and action
// bars it was shown, kept and printed.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

	private final Location location;
	private Inventory openInventory;

	public Player(String name, boolean op, Location location) {
		super(name, op);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	/**
	 * Fade-in, stay and fade-out times are ignored here; only the two texts are recorded.
	 */
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		show("title: " + title);
		show("subtitle: " + subtitle);
	}

	/** Says the message: it reaches every player unless a listener cancels it. */
	public void chat(String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message);
		Bukkit.getPluginManager().callEvent(event);
		if (event.isCancelled()) return;
		// Listeners can't change the message or the recipients here, as they can in Bukkit.
		for (Player player : Bukkit.getOnlinePlayers()) {
			player.sendMessage("<" + getName() + "> " + message);
		}
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			show(position + ": " + TextComponent.toLegacyText(components));
		}
	}
}
