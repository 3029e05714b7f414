// Stand-in for WorldGuard's WGBukkit: each world's regions, while the WorldGuard plug-in is enabled.
// Without it, this class is missing, as on a server without WorldGuard.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.World;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class WGBukkit {

	private static final Map<World, RegionManager> managers = new HashMap<>();

	public static RegionManager getRegionManager(World world) {
		if (!Bukkit.getPluginManager().isPluginEnabled("WorldGuard")) throw new NoClassDefFoundError("com/sk89q/worldguard/bukkit/WGBukkit");
		return managers.computeIfAbsent(world, w -> new RegionManager());
	}
}
