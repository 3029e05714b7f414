// Stand-in for Bukkit's Server: what the plug-in sees of it, and the host's controls for the
// start, the tests and a trial: plug-ins, WorldGuard, players, ticks, commands and menu clicks.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class Server {

	private final File pluginsFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();
	private final CommandSender console = new CommandSender("CONSOLE", true);
	private final Logger logger = Logger.getLogger("Server");
	private final List<Task> tasks = new CopyOnWriteArrayList<>();
	private long now;

	// Every task runs on the thread that ticks
	private final BukkitScheduler scheduler = new BukkitScheduler() {

		public BukkitTask runTask(Plugin plugin, Runnable task) {
			return runTaskTimer(plugin, task, 0, 0);
		}

		// A period of 0 runs the task once here; a real server treats it as 1 and repeats every
		// tick.
		public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
			Task t = new Task(plugin, task, now + delay, period);
			tasks.add(t);
			return t;
		}

		public void cancelTasks(Plugin plugin) {
			tasks.removeIf(t -> t.plugin == plugin);
		}
	};

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	public File getPluginsFolder() {
		return pluginsFolder;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Collection<Player> getOnlinePlayers() {
		// The live list is returned; a real server hands out a read-only view.
		return players;
	}

	public Logger getLogger() {
		return logger;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/** Enables a plug-in named WorldGuard, which WGBukkit asks for. */
	public void installWorldGuard() {
		pluginManager.enablePlugin(pluginManager.addPlugin(new JavaPlugin(), new PluginDescriptionFile("WorldGuard", "6.2", null)));
	}

	public Player join(String name, boolean op, Location location) {
		Player player = new Player(name, op, location);
		players.add(player);
		return player;
	}

	/** Runs the tasks that fall due in the next ticks; a task that throws is logged. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++, now++) {
			for (Task t : tasks) {
				if (t.next > now) continue;
				if (t.period > 0) t.next += t.period;
				else tasks.remove(t);
				try {
					t.run.run();
				} catch (RuntimeException ex) {
					logger.log(Level.WARNING, "A task threw", ex);
				}
			}
		}
	}

	/** Hands "name args..." to the command of that name of an enabled plug-in. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		for (Plugin plugin : pluginManager.getPlugins()) {
			PluginCommand command = plugin.isEnabled() ? ((JavaPlugin) plugin).getCommand(args[0]) : null;
			if (command != null) return command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		}
		sender.sendMessage("Unknown command.");
		return false;
	}

	/** Clicks a slot of the player's open menu; returns whether the click was cancelled. */
	public boolean click(Player player, int slot) {
		InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), slot);
		pluginManager.callEvent(event);
		return event.isCancelled();
	}

	/** A scheduled task; a period of 0 runs it once. */
	private static class Task implements BukkitTask {

		final Plugin plugin;
		final Runnable run;
		final long period;
		long next;

		Task(Plugin plugin, Runnable run, long next, long period) {
			this.plugin = plugin;
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}
}
