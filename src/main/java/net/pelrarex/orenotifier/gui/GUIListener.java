/*
 * Turns clicks in the configuration menus into actions: click picks a handler by the menu title,
 * and each handler maps raw slot numbers to opening another ConfigGUI menu, changing and saving
 * config.yml, or closing the menu and storing a key in ChatListener's shared maps so the player's
 * next chat line supplies the value. The key's first character pairs with the question sent: +
 * with adding to a list, - with removing, = with a new value and ~ with toggling a region. Titles
 * and slots here must stay in step with what ConfigGUI builds.
 */
package net.pelrarex.orenotifier.gui;

import net.pelrarex.orenotifier.Orenotifier;
import net.pelrarex.orenotifier.api.NotifierType;
import net.pelrarex.orenotifier.listeners.ChatListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the menus that ConfigGUI builds, known by their titles. The slots are those
 * ConfigGUI fills.
 */
public class GUIListener implements Listener {

	@EventHandler
	public void click(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Raw slots count the top menu from 0, so these numbers are the menu's own slots.
		int slot = e.getRawSlot();
		switch (e.getInventory().getTitle()) {
		case "Configure OreNotifier":
			mainMenu(p, slot);
			break;
		case "Configure Notifier Type":
			notifierTypeMenu(p, slot);
			break;
		case "Configure Ore Types":
			listMenu(p, slot, "oretypes", "§eType the ore type to add in chat, for example GOLD_ORE.", "§eType the ore type to remove in chat.");
			break;
		case "Configure Ore Names":
			listMenu(p, slot, "orenames", "§eType the ore type and its name in chat, for example GOLD_ORE &6Gold.", "§eType the ore type whose name to remove in chat.");
			break;
		case "Configure Disabled Worlds":
			listMenu(p, slot, "disabled-worlds", "§eType the world to disable in chat.", "§eType the world to enable again in chat.");
			break;
		// No slot acts in this notice, so a click is only cancelled; the tests show slot 31
		// leaving it open.
		case "WorldGuard not enabled!":
			break;
		// Any other inventory returns before the cancel below, so its clicks go on as usual.
		default:
			return;
		}
		// Every click in these menus is cancelled, so no item can be taken out.
		e.setCancelled(true);
	}

	private void mainMenu(Player p, int slot) {
		switch (slot) {
		case 19:
			p.openInventory(ConfigGUI.createOreTypesMenu());
			break;
		case 20:
			p.openInventory(ConfigGUI.createOreNamesMenu());
			break;
		case 21:
			ask(p, "=notify-distance", "§eType the new notify distance in chat.");
			break;
		case 22:
			// Without WorldGuard the notice opens instead of the question, so no region key is
			// stored.
			if (!Bukkit.getPluginManager().isPluginEnabled("WorldGuard")) {
				p.openInventory(ConfigGUI.createWorldGuardDisabledMenu());
				break;
			}
			ask(p, "~DisabledRegions", "§eType a region id in chat: a disabled one is enabled again, any other is disabled.");
			break;
		case 23:
			p.openInventory(ConfigGUI.createNotifierTypeMenu());
			break;
		case 24:
			p.closeInventory();
			// The message uses its own set instead of a key in playersSettingValue.
			ChatListener.playersSettingMessage.add(p);
			p.sendMessage("§eType the new message in chat. %type% stands for the ore.");
			break;
		case 25:
			p.openInventory(ConfigGUI.createDisabledWorldsMenu());
			break;
		case 13:
			// Takes in hand edits of config.yml
			Orenotifier.getInstance().reloadConfig();
			p.openInventory(ConfigGUI.createMainMenu(p));
			break;
		case 31:
			p.closeInventory();
			break;
		}
	}

	private void notifierTypeMenu(Player p, int slot) {
		FileConfiguration config = Orenotifier.getInstance().getConfig();
		// Slot 21 picks types[0] TITLE, 22 picks types[1] ACTIONBAR and 23 picks types[2] CHAT.
		NotifierType[] types = { NotifierType.TITLE, NotifierType.ACTIONBAR, NotifierType.CHAT };
		if (slot == 31) {
			p.openInventory(ConfigGUI.createMainMenu(p));
			return;
		} else if (slot >= 21 && slot <= 23) {
			config.set("notifiertype", types[slot - 21].name());
		} else if (slot == 13 && NotifierType.TITLE.name().equals(config.getString("notifiertype"))) {
			// The subtitle only applies to TITLE, as the item's lore says
			boolean subtitle = NotifierType.SUBTITLE.name().equals(config.getString("titletype"));
			// Any titletype other than SUBTITLE, unset included, becomes SUBTITLE.
			config.set("titletype", subtitle ? NotifierType.TITLE.name() : NotifierType.SUBTITLE.name());
		} else {
			// Other slots, and 13 while the type is not TITLE, end here without saving or
			// reopening.
			return;
		}
		Orenotifier.getInstance().saveConfig();
		p.openInventory(ConfigGUI.createNotifierTypeMenu());
	}

	/**
	 * The ore types, ore names and disabled worlds menus: add at 21, remove at 23, go back at 31.
	 */
	private void listMenu(Player p, int slot, String key, String addQuestion, String removeQuestion) {
		if (slot == 21) {
			ask(p, "+" + key, addQuestion);
		} else if (slot == 23) {
			ask(p, "-" + key, removeQuestion);
		} else if (slot == 31) {
			p.openInventory(ConfigGUI.createMainMenu(p));
		}
	}

	/**
	 * Closes the menu and takes the player's next chat message as the value, see
	 * ChatListener.playersSettingValue.
	 */
	private void ask(Player p, String key, String question) {
		p.closeInventory();
		// put replaces a key still waiting from an earlier question.
		ChatListener.playersSettingValue.put(p, key);
		p.sendMessage(question);
	}
}
