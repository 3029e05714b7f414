// Stand-in for Bukkit's PluginDescriptionFile: a plug-in's name, version, main class and command
// names, read from its plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final String name, version, main;
	private final Set<String> commands = new HashSet<>();

	public PluginDescriptionFile(InputStream stream) throws IOException {
		try (InputStream in = stream) {
			Map<?, ?> yml = new Yaml().load(in);
			name = (String) yml.get("name");
			// A missing version becomes the text "null" here; Bukkit rejects a plugin.yml without
			// name, version or main.
			version = String.valueOf(yml.get("version"));
			main = (String) yml.get("main");
			if (yml.get("commands") instanceof Map) {
				for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) commands.add(command.toString());
			}
		}
	}

	public PluginDescriptionFile(String name, String version, String main) {
		this.name = name;
		this.version = version;
		this.main = main;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	public Set<String> getCommands() {
		return commands;
	}
}
