/*
 * Holds the plugin's name, version and no-permission text as statics, read once when the class
 * first loads, so the plugin instance and its messages must already exist.
 */
package pw.evrotra.api;

import net.pelrarex.orenotifier.Orenotifier;

import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;

public class PluginInfo {
	private static PluginDescriptionFile pdf = Orenotifier.getInstance().getDescription();
	public static String name = pdf.getName();
	public static String ver = pdf.getVersion();
	public static String projectID = "YOUR_PROJECT_ID";
	/**
	 * The '&' colour codes are translated once here, so later changes to NoPermission are not
	 * picked up.
	 */
	public static String noPerm = ChatColor.translateAlternateColorCodes('&', Orenotifier.getInstance().getMessages().getString("NoPermission"));
}
