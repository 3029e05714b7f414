// Stand-in for Bukkit's ItemStack: an item with its name and lore. Its type, amount and damage (the
// colour of wool and glass) only show in a client.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
	}

	public ItemStack(Material type, int amount, short damage) {
	}

	public ItemMeta getItemMeta() {
		// Bukkit returns a copy; this returns the stored meta itself.
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
}
