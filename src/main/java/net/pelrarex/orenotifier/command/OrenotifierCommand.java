/*
 * Runs /orenotifier: a console sender is refused, a player failing the EvrotraAPI check is sent
 * PluginInfo.noPerm, and anyone else gets a main menu built for them.
 */
package net.pelrarex.orenotifier.command;

import net.pelrarex.orenotifier.gui.ConfigGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pw.evrotra.api.EvrotraAPI;
import pw.evrotra.api.PluginInfo;

/**
 * /orenotifier opens the configuration menu for players who have the command's permission.
 */
public class OrenotifierCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cThis command is for players only.");
			return true;
		}
		Player p = (Player) sender;
		if (!EvrotraAPI.hasPerm(p, cmd)) {
			p.sendMessage(PluginInfo.noPerm);
			return true;
		}
		p.openInventory(ConfigGUI.createMainMenu(p));
		// Every branch returns true, so Bukkit never follows up with the command's usage text.
		return true;
	}
}
