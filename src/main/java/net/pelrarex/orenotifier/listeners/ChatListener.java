package net.pelrarex.orenotifier.listeners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.pelrarex.orenotifier.Orenotifier;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * This class controls the chat system for setting the ore message. If a player
 * is added to the list "playersSettingMessage" then their message will be parsed
 * and displayed to them.
 */
public class ChatListener implements Listener {

	/**
	 * Shared by all handlers and by the chat threads. Membership is one-shot: a player is removed
	 * when their next chat message is captured.
	 */
	public static List<Player> playersSettingMessage = Collections.synchronizedList(new ArrayList<Player>()); // Players who are adding value to 'message'
	
	/**
	 * Players who are typing a value for another key, the same way. The key's first character
	 * says how: = sets it, + adds to the list, - removes from it, ~ removes when listed and adds
	 * otherwise.
	 */
	public static Map<Player, String> playersSettingValue = new ConcurrentHashMap<Player, String>();
	
	/**
	 * Checks if player is in list 'playersSettingMessage', if so then sets message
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
			// Stored raw with '&' codes; they are translated only when displayed. The config is
			// changed on the main thread, as chat comes on its own.
			Bukkit.getScheduler().runTask(Orenotifier.getInstance(), () -> {
				Orenotifier.getInstance().getConfig().set("message", e.getMessage());
				Orenotifier.getInstance().saveConfig();
			});
			p.sendMessage("§aSuccess! New value for message is:");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
			return;
		}
		String key = playersSettingValue.remove(p);
		if(key != null){
			e.setCancelled(true);
			Bukkit.getScheduler().runTask(Orenotifier.getInstance(), () -> {
				String refused = setValue(key, e.getMessage());
				p.sendMessage(refused == null ? "§aSuccess! " + key.substring(1) + " is updated." : "§c" + refused);
			});
		}
	}
	
	/**
	 * Saves a value typed in chat under the key (see playersSettingValue).
	 * @return why the value was refused, or null when it was saved
	 */
	private static String setValue(String key, String value){
		FileConfiguration c = Orenotifier.getInstance().getConfig();
		char how = key.charAt(0);
		String path = key.substring(1);
		if(how == '='){
			try {
				c.set(path, Integer.parseInt(value));
			} catch (NumberFormatException ex) {
				return value + " is not a whole number.";
			}
		}
		else if(path.equals("orenames")){
			// Typed as "TYPE name", and stored under the upper-cased type that Util looks up
			String[] typeAndName = value.split(" ", 2);
			String namePath = path + "." + typeAndName[0].toUpperCase();
			if(how == '+' && typeAndName.length < 2){
				return "Type the ore type, a space, then its name.";
			}
			if(how == '-' && c.getString(namePath) == null){
				return typeAndName[0] + " has no name.";
			}
			c.set(namePath, how == '+' ? typeAndName[1] : null);
		}
		else {
			// Ore types are stored upper-cased, since Util matches Material names exactly
			if(path.equals("oretypes")) value = value.toUpperCase();
			List<String> list = c.getStringList(path);
			boolean listed = list.contains(value);
			if(how == '-' && !listed){
				return value + " is not listed.";
			}
			if(listed && how != '+') list.remove(value);
			else if(!listed) list.add(value);
			c.set(path, list);
		}
		Orenotifier.getInstance().saveConfig();
		return null;
	}
}
