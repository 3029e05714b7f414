package net.pelrarex.orenotifier.util;

import net.pelrarex.orenotifier.Orenotifier;
import net.pelrarex.orenotifier.api.PlayerOreNotifyEvent;
import net.pelrarex.orenotifier.util.actionbar.Actionbar;
import net.pelrarex.orenotifier.util.title.Title;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Checks for any blocks around a location that are in the ore list
 * and notifies the player about them.
 * The radius is determined by the user in the config
 *
 */
public class Util {

	/**
	 * Translates color codes and adds this material to the message
	 * @param material material that the player needs to be notified about
	 * @return the message which should be sent to the player
	 */
	private static String msg(String material){
		FileConfiguration c = Orenotifier.getInstance().getConfig();
		// The lookup key is upper-cased. With no display name under "orenames", the material name
		// itself fills %type%.
		if(c.getString("orenames." + material.toUpperCase()) == null){
			return ChatColor.translateAlternateColorCodes('&', c.getString("message").replace("%type%", material));
		}
		return ChatColor.translateAlternateColorCodes('&', c.getString("message").replace("%type%", c.getString("orenames." + material)));
	}

	private static boolean hasPerm(Player p){
		// A missing or non-boolean "UsePermission" means every player is notified.
		if(!Orenotifier.getInstance().getConfig().isBoolean("UsePermission")){ // If 'UsePermission' isn't set as a boolean, every player is notified
			return true;
		}
		if(Orenotifier.getInstance().getConfig().getBoolean("UsePermission")){ // If 'UsePermission' is enabled in the config then check for the configured permission
			if(!p.hasPermission(Orenotifier.getInstance().getConfig().getString("Permission"))){
				return false; // Player doesn't have the configured permission
			}
			return true; // Else player has the perm
		}
		return true; // Permission check is disabled
	}
	
	
	
	/**
	 * Checks nearby blocks for any ores, if it finds any it will notify the player
	 * @param l Location to search around
	 * @param p Player to notify
	 */
	public static void notifyIfOreNearby(Location l, Player p){

		if(!hasPerm(p)){ // Gets if player has notify permission
			return;
		}

		// Checks a cube of side 2*radius+1: radius 2 gives 5*5*5 = 125 blocks per ore type. Radius
		// 0 checks only the block at l. A negative radius checks nothing.
		int radius = Orenotifier.getInstance().getConfig().getInt("notify-distance"); // The distance it needs to check
		FileConfiguration c = Orenotifier.getInstance().getConfig(); // Gets the config

		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					for (String material : c.getStringList("oretypes")) {
						// Material.getMaterial gives null for an unknown name, which never
						// matches, so bad entries are skipped.
						if (l.getBlock().getRelative(x, y, z).getType() == Material.getMaterial(material)) { // If one of the ore types is nearby

							// Fired once per matching block. Cancelling skips only this match.
							PlayerOreNotifyEvent event = new PlayerOreNotifyEvent(p);
							Bukkit.getServer().getPluginManager().callEvent(event);
							if(event.isCancelled()){
								continue; // Keep searching the remaining ore types and blocks
							}

							// This handles which type of notifier will be sent to the player
							if(c.getString("notifiertype").toUpperCase().equals("ACTIONBAR")){ // Send actionbar to player
								Actionbar.sendActionBar(p, msg(material));
								return;
							}
							else if (c.getString("notifiertype").toUpperCase().equals("TITLE")){
								// Only an exact, case-sensitive "SUBTITLE" uses the subtitle. Any
								// other value uses the main title.
								if(!"SUBTITLE".equals(c.getString("titletype"))){ // If user wants the message to be shown in the main title
									Title.sendFullTitle(p, 0, 40, 0, msg(material), " ");
									return;
								}
								Title.sendFullTitle(p, 0, 40, 0, " ", msg(material)); // Else the users wants the message to be shown in the subtitle
								return;
							}
							else if (c.getString("notifiertype").toUpperCase().equals("CHAT")){
								p.sendMessage(msg(material));
								return;
							}
							else {
								// An unrecognised notifiertype warns only players with
								// orenotifier.notify, and the search stops either way.
								if(p.hasPermission("orenotifier.notify")){
									p.sendMessage("§cOreNotifier does not work properly. Please check the config for possible errors!");
								}
								return;
							}
						}
					}

				}
			}
		}
	}
}
