// Stand-in for Bukkit's Plugin, with the members that the server and bStats call.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {

	PluginDescriptionFile getDescription();

	Logger getLogger();

	boolean isEnabled();
}
