// Stand-in for WorldGuard's WGBukkit: each world's regions, while the WorldGuard plug-in is enabled.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.World;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class WGBukkit {

	private static final Map<World, RegionManager> managers = new HashMap<>();

	public static RegionManager getRegionManager(World world) {
		if (!Bukkit.getPluginManager().isPluginEnabled("WorldGuard")) throw new IllegalStateException("WorldGuard is not enabled");
		return managers.computeIfAbsent(world, w -> new RegionManager());
	}
}
