/*
 * Registers the orenotifier command executor and the GUI and chat listeners against the plugin
 * singleton, so getInstance must already be set when this constructor runs.
 */
package net.pelrarex.orenotifier;

import net.pelrarex.orenotifier.command.OrenotifierCommand;
import net.pelrarex.orenotifier.gui.GUIListener;
import net.pelrarex.orenotifier.listeners.ChatListener;

import org.bukkit.Bukkit;

public class Register {
	
	public Register() {
		Orenotifier plugin = Orenotifier.getInstance();
		
		plugin.getCommand("orenotifier").setExecutor(new OrenotifierCommand());
		
		Bukkit.getPluginManager().registerEvents(new GUIListener(), plugin);
		Bukkit.getPluginManager().registerEvents(new ChatListener(), plugin);
	}

}
