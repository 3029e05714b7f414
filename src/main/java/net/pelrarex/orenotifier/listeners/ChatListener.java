package net.pelrarex.orenotifier.listeners;

import java.util.ArrayList;

import net.pelrarex.orenotifier.Orenotifier;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * This class controls the chat system for setting the ore message. If a player
 * is added to the ArrayList "playersSettingMessage" then their message will be parsed
 * and displayed to them.
 */
public class ChatListener implements Listener {

	/**
	 * Shared by all handlers. Membership is one-shot: a player is removed when their next chat
	 * message is captured.
	 */
	public static ArrayList<Player> playersSettingMessage = new ArrayList<Player>(); // Players who are adding value to 'message'
	
	/**
	 * Checks if player is in ArrayList 'playersSettingMessage', if so then sets message
	 * @param e AsyncPlayerChatEvent
	 */
	@EventHandler
	public void chat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		if(playersSettingMessage.contains(p)){
			// Removed before saving, so only the first message after being added becomes the new
			// value; later messages are normal chat.
			playersSettingMessage.remove(p);
			// Cancelling keeps the new value from being broadcast to other players.
			e.setCancelled(true);
			// Stored raw with '&' codes; they are translated only when displayed.
			Orenotifier.getInstance().getConfig().set("message", e.getMessage());
			Orenotifier.getInstance().saveConfig();
			p.sendMessage("§aSuccess! New value for message is:");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
			return;
		}
	}
}
