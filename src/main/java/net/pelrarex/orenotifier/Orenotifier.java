package net.pelrarex.orenotifier;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.File;
import java.util.ArrayList;

import net.pelrarex.orenotifier.util.Util;
import net.pelrarex.orenotifier.util.error.ErrorLogger;
import net.pelrarex.orenotifier.util.metrics.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Plugin entry point. Keeps the static instance that other classes read through getInstance, and
 * owns the messages.yml file and its loaded configuration.
 */
public class Orenotifier extends JavaPlugin {

	private static Orenotifier instance;
	private FileConfiguration messages;
	private File messagesFile;
	
	public static Orenotifier getInstance() {
		return instance;
	}
	
	@Override
	public void onEnable() {
		// This must be set before new Register(), because Register reads the plugin through
		// getInstance.
		instance = this;
		
		new Register();
		
		startScanTask();
		saveDefaultConfig();
		// Runs after saveDefaultConfig so that only keys still missing from the copied config get
		// default values.
		setupConfig();
		
		createMessageFile();
		setupMessageFile();
		
		// This is read after setupConfig has filled in missing keys, so a config without TrackStats
		// counts as true.
		if (getConfig().getBoolean("TrackStats"))
			new Metrics(this);
	}
	
	@Override
	public void onDisable() {
		save();
	}
	
	/**
	 * Creates the data folder and an empty messages.yml if either is absent, then loads the file.
	 * If creating the file fails, the error is logged and loading still goes ahead.
	 */
	private void createMessageFile() {
		if (!instance.getDataFolder().exists()) {
			instance.getDataFolder().mkdirs();
		}
		
		messagesFile = new File(instance.getDataFolder(), "messages.yml");
		
		if (!messagesFile.exists()) {
			try {
				messagesFile.createNewFile();
			} catch (Exception ex) {
				new ErrorLogger("Config Save", ex);
			} 
		}
		
		messages = YamlConfiguration.loadConfiguration(messagesFile);
	}
	
	public FileConfiguration getMessages() {
		return messages;
	}
	
	/**
	 * The default NoPermission text is written only when the key is absent, so an edited message
	 * survives restarts.
	 */
	private void setupMessageFile() {
		FileConfiguration messageConfig = getMessages();
		if (messageConfig.getString("NoPermission") == null) {
			messageConfig.set("NoPermission", "&e[&cOreNotifier&e]&7 You do not have permission.");
			save();
		}
	}
	
	  /**
	   * Called both at startup and from onDisable. Write failures are logged rather than thrown.
	   */
	  public void save() {
	    try {
	    	messages.save(messagesFile);
	    } catch (Exception ex) {
	    	new ErrorLogger("Config Save", ex);
	    }
	  }
	
	/**
	 * Each block runs only when its key is missing or not a boolean, so values the user has set
	 * are never overwritten.
	 */
	public void setupConfig() {
		
		FileConfiguration config = getConfig();
		
		if (!config.isBoolean("TrackStats")) {
			config.set("TrackStats", true);
			saveConfig();
		}
		
		if (!config.isBoolean("UsePermission")) {
			//First time, set up permission and enabled to false
			config.set("UsePermission", false);
			config.set("Permission", "orenotifier.notify");
			saveConfig();
		}

		// A missing WorldGuardDepency key also resets DisabledRegions to an empty list and prints
		// the update notice. The return only ends this method.
		if (!config.isBoolean("WorldGuardDepency")) {
			config.set("WorldGuardDepency", false);
			ArrayList<String> disabledRegions = new ArrayList<>();
			config.set("DisabledRegions", disabledRegions);
			saveConfig();
			
			getLogger().info("--------------------------------");
			getLogger().info("");
			getLogger().info("It seems like you have recently updated the OreNotifier plugin, would you like to ");
			getLogger().info("use the WorldGuard plugin to disable notifying in certain regions? Check your config!");
			getLogger().info("Set string 'WorldGuardDepency' to true to enable it!");
			getLogger().info("");
			getLogger().info("--------------------------------");
			return;
		}
		
	}
	
	/**
	 * Returns false only when WorldGuardDepency is true and the player stands in a region whose id
	 * exactly matches an entry in DisabledRegions. Any exception from the lookup, and
	 * WorldGuard not being installed, is logged and treated as true.
	 */
	public boolean shouldBeNotified(Player p) {
		
		if (getConfig().getBoolean("WorldGuardDepency") == true) {
			
			try {
				
				for (ProtectedRegion region : WGBukkit.getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation())) {
					
					for (String disabledRegion : getConfig().getStringList("DisabledRegions")) {
						
						if (region.getId().equals(disabledRegion)) {
							return false;
						}
						
					}
					
				}
				
				return true;
				
			} catch (Exception | NoClassDefFoundError ex) {
				new ErrorLogger("WorldGuard Not Found", ex);
				getLogger().info("You must have WorldGuard installed in order for the region support to work.");
				return true;
			}
			
		} else {
			return true;
		}
	
		
		
	}
	
	public void startScanTask() {
		// Repeats every 40 ticks, which is about two seconds at 20 ticks per second. The first run
		// has no delay, and the task runs on the main thread, where players and blocks may be read.
		new BukkitRunnable() {
			
			public void run() {
				for(Player player : Bukkit.getOnlinePlayers()) {
					
					Location location = player.getLocation();
					
					// Players in worlds listed under disabled-worlds are skipped before the region
					// lookup runs.
					if (getConfig().getStringList("disabled-worlds").contains(player.getWorld().getName())) { 
						continue;
					}
					
					if (!shouldBeNotified(player)) continue;
					
					Util.notifyIfOreNearby(location, player);
						
				}	
			}
		}.runTaskTimer(this, 0, 40);
	}

}
