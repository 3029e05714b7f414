// Stand-in for WorldGuard's RegionManager: the regions of one world.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionManager {

	private final List<ProtectedRegion> regions = new ArrayList<>();

	public void addRegion(ProtectedRegion region) {
		// The same id adds a second entry here; WorldGuard replaces the existing region.
		regions.add(region);
	}

	/** The regions whose box holds the location. */
	public List<ProtectedRegion> getApplicableRegions(Location location) {
		List<ProtectedRegion> applicable = new ArrayList<>();
		for (ProtectedRegion region : regions) {
			if (region.contains(location)) applicable.add(region);
		}
		return applicable;
	}
}
