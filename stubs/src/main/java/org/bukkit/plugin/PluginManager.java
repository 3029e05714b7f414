// Stand-in for Bukkit's PluginManager: loads plug-ins by their plugin.yml, enables and disables
// them, and hands each event to the @EventHandler methods that take its type.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final List<Object[]> handlers = new ArrayList<>(); // plugin, listener, method

	/** Loads the plug-in in a jar or a classes folder. */
	public Plugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		// Bukkit's dependency, API version and duplicate name checks are not made here.
		return addPlugin((JavaPlugin) loader.loadClass(description.getMain()).newInstance(), description);
	}

	public Plugin addPlugin(JavaPlugin plugin, PluginDescriptionFile description) {
		plugin.init(description, new File(Bukkit.getServer().getPluginsFolder(), description.getName()));
		plugins.put(description.getName(), plugin);
		return plugin;
	}

	public Plugin[] getPlugins() {
		return plugins.values().toArray(new Plugin[0]);
	}

	public boolean isPluginEnabled(String name) {
		Plugin plugin = plugins.get(name);
		return plugin != null && plugin.isEnabled();
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(true);
	}

	public void disablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(false);
		Bukkit.getScheduler().cancelTasks(plugin);
		handlers.removeIf(handler -> handler[0] == plugin);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			// Only public methods are found, where Bukkit also takes the class's own non-public
			// ones.
			if (!method.isAnnotationPresent(EventHandler.class)) continue;
			method.setAccessible(true); // the listener's class need not be public
			handlers.add(new Object[] { plugin, listener, method });
		}
	}

	/** A handler that throws is logged, and the others still run. */
	public void callEvent(Event event) {
		// Handlers run in registration order, with no priorities, and still run after the event is
		// cancelled.
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[2];
			if (!method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				method.invoke(handler[1], event);
			} catch (IllegalAccessException | InvocationTargetException ex) {
				Bukkit.getLogger().log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName(), ex);
			}
		}
	}
}
