/*
 * Builds the 36-slot chest inventories used as the plugin's configuration menus. Each static
 * method makes a fresh inventory with no holder, fills item stacks with display names and lore
 * written with section-sign color codes, and places them at fixed slot indexes, where slot = row *
 * 9 + column. The main menu copies live config values such as oretypes, orenames, notify-distance,
 * notifiertype, titletype, message and disabled-worlds into its lore, and the notifier type menu
 * reads titletype and notifiertype. These methods only build and return inventories; none of them
 * opens one for a player or handles clicks.
 */
package net.pelrarex.orenotifier.gui;

import java.util.ArrayList;
import java.util.List;

import net.pelrarex.orenotifier.Orenotifier;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfigGUI {
	
	/**
	 * Returns "True" when titletype equals SUBTITLE ignoring case, otherwise "False"; for example
	 * "subtitle" upper-cases to "SUBTITLE" and gives "True", while "TITLE" gives "False". The main
	 * menu shows this string on its Subtitle line.
	 */
	public static String getTitleValue() {
		if (Orenotifier.getInstance().getConfig().getString("titletype").toUpperCase().equals("SUBTITLE")) {
			return "True";
		} else return "False";
	}
	
	/**
	 * The player argument is not read, so the result depends only on the config and on whether
	 * WorldGuard is enabled. Row 0 holds the how-to book at slot 4, slot 13 holds reload, row 2
	 * slots 19 to 25 hold the seven option items, and slot 31 holds close.
	 */
	public static Inventory createMainMenu(Player p) {
		
		// A null holder leaves the inventory unattached to any block or entity; 36 slots are four
		// rows of nine.
		Inventory gui = Bukkit.createInventory(null, 36, "Configure OreNotifier");
		FileConfiguration config = Orenotifier.getInstance().getConfig();
		
		/* BUILDING THE HOW TO ITEM */
		ItemStack item = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§e§lHOW TO?");
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		List<String> lore = new ArrayList<>();
		// The "§r" lines are bare reset codes that show as blank spacer lines in the lore.
		lore.add("§r");
		lore.add("§7Simply click one of the the ");
		lore.add("§7icons below to modify their value!");
		lore.add("§r");
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		/* BUILDING THE ORETYPES ITEM */
		ItemStack item1 = new ItemStack(Material.EMPTY_MAP);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§aModify Ore Types");
		
		List<String> lore1 = new ArrayList<>();
		lore1.add("§r");
		lore1.add("§7Add or remove items from the Ore Types list.");
		lore1.add("§r");
		lore1.add("§eCurrent ones:");
		
		// Entries are listed exactly as stored; when oretypes is missing or empty, getStringList
		// returns an empty list and only the header lines appear.
		for (String ore : config.getStringList("oretypes")) {
			lore1.add("§e- §7" + ore);
		}
		
		lore1.add("§r");
		meta1.setLore(lore1);
		
		item1.setItemMeta(meta1);
		
		/* BUILDING THE ORE NAMES ITEM */
		ItemStack item2 = new ItemStack(Material.EMPTY_MAP);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§aOre Names");
		
		List<String> lore2 = new ArrayList<>();
		lore2.add("§r");
		lore2.add("§7Add or remove items from the Ore Names list.");
		lore2.add("§r");
		lore2.add("§eCurrent ones:");
		
		for (String ore : config.getStringList("oretypes")) {
			// Each name is looked up under orenames plus the upper-cased ore, so an entry
			// "diamond_ore" reads orenames.DIAMOND_ORE; when that key is missing, getString
			// returns null and the line ends in the text "null".
			String oreName = config.getString("orenames." + ore.toUpperCase());
			lore2.add("§e" + ore.toUpperCase() + ": §7" + oreName);
		}
		
		lore2.add("§r");
		meta2.setLore(lore2);
		
		item2.setItemMeta(meta2);
		
		/* BUILDING THE NOTIFY DISTANCE ITEM */
		ItemStack item3 = new ItemStack(Material.EMPTY_MAP);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("§aChange the notify distance");
		
		List<String> lore3 = new ArrayList<>();
		lore3.add("§r");
		// getInt yields 0 when notify-distance is missing or is not a number.
		lore3.add("§eCurrent distance is §b" + config.getInt("notify-distance"));
		lore3.add("§r");
		meta3.setLore(lore3);
		
		item3.setItemMeta(meta3);

		/* BUILDING THE NOTIFIER TYPE ITEM */
		ItemStack item4 = new ItemStack(Material.EMPTY_MAP);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName("§aModify the Notifier Type");
		
		List<String> lore4 = new ArrayList<>();
		lore4.add("§r");
		lore4.add("§eCurrent type: §b" + config.getString("notifiertype"));
		
		// The Subtitle line appears only when notifiertype equals TITLE ignoring case, so "title"
		// also qualifies; getTitleValue then supplies True or False.
		if ("TITLE".equals(config.getString("notifiertype").toUpperCase())) {
			
			lore4.add("§r");
			lore4.add("§eSubtitle:§b " + getTitleValue());
			
		}
		
		lore4.add("§r");
		meta4.setLore(lore4);
		
		item4.setItemMeta(meta4);
		
		/* BUILDING THE NOTIFIER MESSAGE  ITEM */
		ItemStack item5 = new ItemStack(Material.EMPTY_MAP);
		ItemMeta meta5 = item5.getItemMeta();
		meta5.setDisplayName("§aModify the Notifier Message");
		
		List<String> lore5 = new ArrayList<>();
		lore5.add("§r");
		// translateAlternateColorCodes turns & codes in the stored message into section-sign
		// codes, so "&aFound" shows as green "Found" in the lore.
		lore5.add("§eCurrent message§r: " + ChatColor.translateAlternateColorCodes('&', config.getString("message")));
		lore5.add("§r");
		meta5.setLore(lore5);
		
		item5.setItemMeta(meta5);
		
		/* BUILDING THE DISABLED WORLDS ITEM */
		ItemStack item6 = new ItemStack(Material.EMPTY_MAP);
		ItemMeta meta6 = item6.getItemMeta();
		meta6.setDisplayName("§aDisabled Worlds");
		
		List<String> lore6 = new ArrayList<>();
		lore6.add("§r");
		lore6.add("§7Add or remove a world from the disabled worlds list.");
		lore6.add("§r");
		lore6.add("§eCurrent ones:");
		
		for (String world : config.getStringList("disabled-worlds")) {
			lore6.add("§e-§7 " + world);
		}
		
		lore6.add("§r");
		meta6.setLore(lore6);
		
		item6.setItemMeta(meta6);
		
		/* BUILDING THE WORLDGUARD SUPPORT ITEM */
		ItemStack item7 = new ItemStack(Material.EMPTY_MAP);
		ItemMeta meta7 = item7.getItemMeta();
		meta7.setDisplayName("§aWorldGuard Support");
		
		List<String> lore7 = new ArrayList<>();
		lore7.add("§r");
		
		// The status line reflects whether the WorldGuard plugin is enabled on the server, not the
		// WorldGuardDepency config flag.
		if (Bukkit.getPluginManager().isPluginEnabled("WorldGuard")) {
			
			lore7.add("§7WorldGuard Support is currently: §aENABLED");
			
		} else if (Bukkit.getPluginManager().isPluginEnabled("WorldGuard") != true) {
			
			lore7.add("§7WorldGuard Support is currently: §cDISABLED");
		}
		
		lore7.add("§r");
		lore7.add("§7Click here to modify disabled regions");
		lore7.add("§r");
		meta7.setLore(lore7);
		
		item7.setItemMeta(meta7);
		
		/* BUILDING THE CLOSE ITEM */
		ItemStack itemz = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		ItemMeta metaz = itemz.getItemMeta();
		metaz.setDisplayName("§cClose the menu");
		itemz.setItemMeta(metaz);
		
		/* BUILDING THE GREY ITEM */
		ItemStack item10 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta meta10 = item10.getItemMeta();
		// A name of only "§r" makes the filler pane show an effectively blank name.
		meta10.setDisplayName("§r");
		meta10.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item10.setItemMeta(meta10);
		
		/* BUILDING THE RELOAD ITEM */
		ItemStack item11 = new ItemStack(Material.EMPTY_MAP);
		ItemMeta meta11 = item11.getItemMeta();
		meta11.setDisplayName("§aReload the plugin");
		item11.setItemMeta(meta11);
		
		/* ADDING USED ITEMS */
		gui.setItem(4, item);
		gui.setItem(19, item1);
		gui.setItem(20, item2);
		gui.setItem(21, item3);
		gui.setItem(22, item7);
		gui.setItem(23, item4);
		gui.setItem(24, item5);
		gui.setItem(25, item6);
		gui.setItem(31, itemz);
		gui.setItem(13, item11);
		
		/* ADDING FILLER ITEMS */
		gui.setItem(0, item10);
		gui.setItem(9, item10);
		gui.setItem(18, item10);
		gui.setItem(27, item10);
		
		gui.setItem(8, item10);
		gui.setItem(17, item10);
		gui.setItem(26, item10);
		gui.setItem(35, item10);
		
		/* ADDING MORE FILLER ITEMS */
		gui.setItem(1, item10);
		gui.setItem(2, item10);
		gui.setItem(3, item10);
		
		gui.setItem(5, item10);
		gui.setItem(6, item10);
		gui.setItem(7, item10);
		
		gui.setItem(8, item10);
		
		gui.setItem(28, item10);
		gui.setItem(29, item10);
		gui.setItem(30, item10);
		
		gui.setItem(32, item10);
		gui.setItem(33, item10);
		gui.setItem(34, item10);
		
		// A new inventory is built on every call, so its lore shows config values as they were at
		// that moment and does not update until the menu is built again.
		return gui;
		
	}
	
	/**
	 * The how-to lore maps the green, yellow and red wool to TITLE, ACTIONBAR and CHAT. The
	 * subtitle item at slot 13 changes its lore with the current titletype and notifiertype.
	 * Unlike the main menu, this menu has no filler panes, so every slot not set below stays
	 * empty.
	 */
	public static Inventory createNotifierTypeMenu() {
		Inventory gui = Bukkit.createInventory(null, 36, "Configure Notifier Type");
		
		/* BUILDING THE HOW TO ITEM */
		ItemStack item11 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta11 = item11.getItemMeta();
		meta11.setDisplayName("§e§lHOW TO?");
		meta11.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		List<String> lore11 = new ArrayList<>();
		lore11.add("§r");
		lore11.add("§7Click §aGREEN§7 to select TITLE");
		lore11.add("§7Click §eYELLOW§7 to select ACTIONBAR");
		lore11.add("§7Click §cRED§7 to select CHAT");
		lore11.add("§r");
		meta11.setLore(lore11);
		
		item11.setItemMeta(meta11);
		
		/* BUILDING THE TITLE ITEM */
		ItemStack item = new ItemStack(Material.WOOL, 1, (short) 5);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§aTitle");
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
		
		/* BUILDING THE ACTIONBAR ITEM */
		ItemStack item1 = new ItemStack(Material.WOOL, 1, (short) 4);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§eActionbar");
		meta1.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item1.setItemMeta(meta1);
		
		/* BUILDING THE CHAT ITEM */
		ItemStack item2 = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§cChat");
		meta2.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item2.setItemMeta(meta2);
		
		/* BUILDING THE SUBTITLE ITEM */
		ItemStack item3 = new ItemStack(Material.HARD_CLAY);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("§7Subtitle");
		
		List<String> lore = new ArrayList<>();
		lore.add("§r");
		
		// Both comparisons here are case-sensitive, unlike getTitleValue. titletype SUBTITLE with
		// notifiertype TITLE shows TRUE, and titletype TITLE with notifiertype TITLE shows FALSE.
		// Any other pair, including notifiertype "title" in lower case, falls to the requirement
		// message. Because the constant is the receiver of equals, a missing key yields null and
		// simply fails the test.
		if ("SUBTITLE".equals(Orenotifier.getInstance().getConfig().getString("titletype")) && "TITLE".equals(Orenotifier.getInstance().getConfig().getString("notifiertype"))) {
			lore.add("§eCurrent value is §bTRUE");
			lore.add("§7Click to change!");
		} else if ("TITLE".equals(Orenotifier.getInstance().getConfig().getString("titletype")) && "TITLE".equals(Orenotifier.getInstance().getConfig().getString("notifiertype"))) {
			lore.add("§eCurrent value is §cFALSE");
			lore.add("§7Click to change!");
		} else {
			lore.add("§cIn order to");
			lore.add("§cuse this feature");
			lore.add("§cyou must have TITLE as notifiertype.");
		}
		
		lore.add("§r");
		meta3.setLore(lore);
		meta3.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item3.setItemMeta(meta3);
		
		/* BUILDING THE GO BACK ITEM */
		ItemStack item4 = new ItemStack(Material.ARROW);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName("§cGo back");
		item4.setItemMeta(meta4);
		
		// Layout: how-to at 4, subtitle at 13, title, actionbar and chat at 21 to 23, go back at
		// 31.
		gui.setItem(4, item11);
		gui.setItem(21, item);
		gui.setItem(22, item1);
		gui.setItem(23, item2);
		gui.setItem(13, item3);
		gui.setItem(31, item4);
		
		return gui;
		
	}
	
	/**
	 * Uses the same layout as the ore types and disabled worlds menus, with how-to at 4, add at
	 * 21, remove at 23 and go back at 31; only the title and item texts differ. The menu shows no
	 * current ore names itself, since the main menu's Ore Names item lists them.
	 */
	public static Inventory createOreNamesMenu() {
		
		Inventory gui = Bukkit.createInventory(null, 36, "Configure Ore Names");
		
		/* BUILDING THE HOW TO ITEM */
		ItemStack item11 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta11 = item11.getItemMeta();
		meta11.setDisplayName("§e§lHOW TO?");
		meta11.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		List<String> lore11 = new ArrayList<>();
		lore11.add("§r");
		lore11.add("§7Click §aGREEN§7 to add a new ore name");
		lore11.add("§7Click §cRED§7 to remove an existing ore name");
		lore11.add("§r");
		meta11.setLore(lore11);
		
		item11.setItemMeta(meta11);
		
		/* BUILDING THE ADD ORE ITEM */
		ItemStack item = new ItemStack(Material.WOOL, 1, (short) 5);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§aAdd a new ore name");
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
		
		/* BUILDING THE REMOVE ORE ITEM */
		ItemStack item1 = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§cRemove an existing ore name");
		meta1.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item1.setItemMeta(meta1);
		
		/* BUILDING THE GO BACK ITEM */
		ItemStack item2 = new ItemStack(Material.ARROW);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§cGo back");
		item2.setItemMeta(meta2);
		
		gui.setItem(4, item11);
		gui.setItem(21, item);
		gui.setItem(23, item1);
		gui.setItem(31, item2);
		
		return gui;
		
	}
	
	/**
	 * Shares its slot layout and wool values with the ore names menu; only the inventory title and
	 * the item texts change.
	 */
	public static Inventory createOreTypesMenu() {
		
		Inventory gui = Bukkit.createInventory(null, 36, "Configure Ore Types");
		
		/* BUILDING THE HOW TO ITEM */
		ItemStack item11 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta11 = item11.getItemMeta();
		meta11.setDisplayName("§e§lHOW TO?");
		meta11.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		List<String> lore11 = new ArrayList<>();
		lore11.add("§r");
		lore11.add("§7Click §aGREEN§7 to add a new ore type");
		lore11.add("§7Click §cRED§7 to remove an existing ore type");
		lore11.add("§r");
		meta11.setLore(lore11);
		
		item11.setItemMeta(meta11);
		
		/* BUILDING THE ADD ORE ITEM */
		ItemStack item = new ItemStack(Material.WOOL, 1, (short) 5);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§aAdd a new ore type");
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
		
		/* BUILDING THE REMOVE ORE ITEM */
		ItemStack item1 = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§cRemove an existing ore type");
		meta1.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item1.setItemMeta(meta1);
		
		/* BUILDING THE GO BACK ITEM */
		ItemStack item2 = new ItemStack(Material.ARROW);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§cGo back");
		item2.setItemMeta(meta2);
		
		gui.setItem(4, item11);
		gui.setItem(21, item);
		gui.setItem(23, item1);
		gui.setItem(31, item2);
		
		return gui;
		
	}
	
	/**
	 * Follows the same four-item layout as the ore menus, with texts about disabled worlds; the
	 * current list appears only in the main menu's Disabled Worlds lore.
	 */
	public static Inventory createDisabledWorldsMenu() {
		Inventory gui = Bukkit.createInventory(null, 36, "Configure Disabled Worlds");
		
		/* BUILDING THE HOW TO ITEM */
		ItemStack item11 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta11 = item11.getItemMeta();
		meta11.setDisplayName("§e§lHOW TO?");
		meta11.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		List<String> lore11 = new ArrayList<>();
		lore11.add("§r");
		lore11.add("§7Click §aGREEN§7 to add a new disabled world");
		lore11.add("§7Click §cRED§7 to remove an existing disabled world");
		lore11.add("§r");
		meta11.setLore(lore11);
		
		item11.setItemMeta(meta11);
		
		/* BUILDING THE ADD WORLD ITEM */
		ItemStack item = new ItemStack(Material.WOOL, 1, (short) 5);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§aAdd a new disabled world");
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
		
		/* BUILDING THE REMOVE WORLD ITEM */
		ItemStack item1 = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§cRemove an existing disabled world");
		meta1.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item1.setItemMeta(meta1);
		
		/* BUILDING THE GO BACK ITEM */
		ItemStack item2 = new ItemStack(Material.ARROW);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§cGo back");
		item2.setItemMeta(meta2);
		
		gui.setItem(4, item11);
		gui.setItem(21, item);
		gui.setItem(23, item1);
		gui.setItem(31, item2);
		
		return gui;
		
	}
	
	/**
	 * Holds a single red wool item at slot 22, the center of the grid, and nothing else: there is
	 * no filler, how-to or go back item.
	 */
	public static Inventory createWorldGuardDisabledMenu() {
		
		Inventory gui = Bukkit.createInventory(null, 36, "WorldGuard not enabled!");
		
		ItemStack item = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§c§lWorldGuard Support is not enabled!");
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		item.setItemMeta(meta);
		
		gui.setItem(22, item);
		
		return gui;
		
	}

}
