// Stand-in for Bukkit's Material: the block and item types that the plug-in and its config name.
package org.bukkit;

public enum Material {

	AIR, STONE, COAL_ORE, IRON_ORE, GOLD_ORE, REDSTONE_ORE, LAPIS_ORE, DIAMOND_ORE, EMERALD_ORE, QUARTZ_ORE,
	ARROW, EMPTY_MAP, ENCHANTED_BOOK, HARD_CLAY, STAINED_GLASS_PANE, WOOL;

	/** The type of that exact name, or null. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) return material;
		}
		return null;
	}
}
