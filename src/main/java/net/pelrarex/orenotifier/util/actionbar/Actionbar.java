/*
 * Sends a plain text line to a player's action bar through the Bungee chat component API that
 * Spigot exposes.
 */
package net.pelrarex.orenotifier.util.actionbar;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class Actionbar {

	/**
	 * Shows the message above the player's hotbar, through Spigot's chat API.
	 */
	public static void sendActionBar(Player p, String msg) {
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(msg));
	}
}
