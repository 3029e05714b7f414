package pw.evrotra.api;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EvrotraAPI {
    /**
     * Node is "<name>.command.<command>" in lower case: plugin "Ore", command "Set" gives
     * "ore.command.set".
     */
    public static boolean hasPerm(CommandSender s, Command cmd) {

        // Checks the permission the sender needs to run this command
        if (!s.hasPermission(PluginInfo.name.toLowerCase() + ".command." + cmd.getName().toLowerCase())) {
            return false; // Sender doesn't have right permission
        }
        return true; // Sender does have correct permission
    }

    /**
     * Same node as the CommandSender overload. The argument's static type picks which overload
     * runs.
     */
    public static boolean hasPerm(Player p, Command cmd) {

        // Checks the permission the player needs to run this command
        if (!p.hasPermission(PluginInfo.name.toLowerCase() + ".command." + cmd.getName().toLowerCase())) {
            return false; // Player doesn't have right permission
        }
        return true; // Player does have correct permission
    }
}
