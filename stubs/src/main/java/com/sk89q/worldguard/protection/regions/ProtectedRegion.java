// Stand-in for WorldGuard's ProtectedRegion: an id and the box of blocks between two corners.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

public class ProtectedRegion {

	private final String id;
	private final Location min, max;

	public ProtectedRegion(String id, Location min, Location max) {
		this.id = id;
		this.min = min;
		this.max = max;
	}

	public String getId() {
		return id;
	}

	public boolean contains(Location l) {
		return l.getBlockX() >= min.getBlockX() && l.getBlockX() <= max.getBlockX()
				&& l.getBlockY() >= min.getBlockY() && l.getBlockY() <= max.getBlockY()
				&& l.getBlockZ() >= min.getBlockZ() && l.getBlockZ() <= max.getBlockZ();
	}
}
