/*
 * start builds a fresh server in a per-test temporary folder, can seed config.yml, then enables
 * the plugin, one world and an op; the helpers read the plugin's data files under OreNotifier/ and
 * its live config, and run scans. The fields stay null until start runs, so each test calls it
 * first.
 */
package net.pelrarex.orenotifier;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server with the plugin loaded from target/classes by its plugin.yml, and an
 * op beside a diamond ore.
 */
public abstract class PluginTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Server server;
	protected Plugin plugin;
	protected World world;
	protected Player op;

	/** The lines, if any, are written to config.yml first, as a server owner's own. */
	protected void start(String... configLines) throws Exception {
		server = new Server(folder.getRoot());
		if (configLines.length > 0) {
			// The data folder does not exist before the plugin's first enable, so it is made here.
			dataFile("config.yml").getParentFile().mkdirs();
			Files.write(dataFile("config.yml").toPath(), Arrays.asList(configLines));
		}
		plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		server.getPluginManager().enablePlugin(plugin);
		world = new World("world");
		world.getBlockAt(1, 64, 2).setType(Material.DIAMOND_ORE);
		op = server.join("op", true, new Location(world, 0, 64, 0));
		server.tick(1); // the first scan
	}

	protected File dataFile(String name) {
		return new File(folder.getRoot(), "OreNotifier/" + name);
	}

	protected FileConfiguration config() {
		return Orenotifier.getInstance().getConfig();
	}

	/** Runs one scan and returns what the player was shown by it. */
	protected String scan(Player player) {
		// Clearing first leaves only this scan's lines; 40 ticks is one scan's span as these tests
		// use it.
		player.getShown().clear();
		server.tick(40);
		return String.join("\n", player.getShown());
	}
}
