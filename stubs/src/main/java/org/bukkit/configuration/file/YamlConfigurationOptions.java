// Stand-in for Bukkit's YamlConfigurationOptions, as bStats calls them: the stand-in copies defaults
// in at once and writes no header.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {

	public YamlConfigurationOptions header(String header) {
		return this;
	}

	public YamlConfigurationOptions copyDefaults(boolean copyDefaults) {
		return this;
	}
}
