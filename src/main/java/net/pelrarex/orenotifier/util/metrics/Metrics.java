/*
 * Connects the given plugin to bStats by passing it, with the constant id below, to the bStats
 * Bukkit Metrics constructor.
 */
package net.pelrarex.orenotifier.util.metrics;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Anonymous usage statistics through bStats, which the build shades into the plugin.
 */
public class Metrics extends org.bstats.bukkit.Metrics {

	/**
	 * The id that bStats gives the plugin when it is registered there.
	 */
	public static final int BSTATS_PLUGIN_ID = 0;

	public Metrics(JavaPlugin plugin) {
		super(plugin, BSTATS_PLUGIN_ID);
	}
}
