/*
 * Drives the configuration menus as a player would: each test starts the plugin, opens the main
 * menu with the command, clicks raw slots and checks the open menu's title, the lore of main-menu
 * items, the last line the op was shown, and config.yml in memory and on disk. Since lore reopens
 * the main menu, it replaces whatever menu was open.
 */
package net.pelrarex.orenotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MenuTest extends PluginTest {

	/** Clicks the slots in turn, each of which must be cancelled. */
	private void click(int... slots) {
		// assertTrue checks that the click was cancelled, which GUIListener does only under its
		// known titles.
		for (int slot : slots) assertTrue(server.click(op, slot));
	}

	private String menu() {
		return op.getOpenInventory() == null ? null : op.getOpenInventory().getTitle();
	}

	/** The lore of a slot of the main menu, opened by the command. */
	private String lore(int slot) {
		server.dispatchCommand(op, "orenotifier");
		// Lines are joined with newlines, so one contains or endsWith can span several lore lines.
		return String.join("\n", op.getOpenInventory().getItem(slot).getItemMeta().getLore());
	}

	/** Clicks the slots, then says the line in chat and returns the last reply after a tick. */
	private String type(String line, int... slots) {
		server.dispatchCommand(op, "orenotifier");
		click(slots);
		// The last slot clicked must have asked a question, which closes the menu; getShown must
		// then hold at least one line.
		assertNull(menu());
		op.chat(line);
		// The tick runs any task the chat line scheduled before the last line is read.
		server.tick(1);
		return op.getShown().get(op.getShown().size() - 1);
	}

	@Test
	public void theCommandOpensTheMenuForThoseAllowed() throws Exception {
		start();
		server.dispatchCommand(op, "orenotifier");
		assertEquals("Configure OreNotifier", menu());
		// A player joined as not op gets no menu, only the no-permission line.
		Player player = server.join("player", false, op.getLocation());
		server.dispatchCommand(player, "orenotifier");
		assertNull(player.getOpenInventory());
		assertEquals("§e[§cOreNotifier§e]§7 You do not have permission.", player.getShown().get(0));
		server.dispatchCommand(server.getConsoleSender(), "orenotifier");
		assertEquals("§cThis command is for players only.", server.getConsoleSender().getShown().get(0));
	}

	@Test
	public void theMainMenuOpensEachMenuClosesAndReloads() throws Exception {
		start();
		// Slot 22 shows the WorldGuard notice because no plug-in named WorldGuard is enabled in
		// this test.
		int[][] opens = { { 19 }, { 20 }, { 23 }, { 25 }, { 22 } };
		String[] titles = { "Configure Ore Types", "Configure Ore Names", "Configure Notifier Type", "Configure Disabled Worlds",
				"WorldGuard not enabled!" };
		for (int i = 0; i < titles.length; i++) {
			server.dispatchCommand(op, "orenotifier");
			click(opens[i]);
			assertEquals(titles[i], menu());
			click(31);
			// Slot 31 goes back from the first four menus, but the notice handles no slot and
			// stays open.
			assertEquals(i < 4 ? "Configure OreNotifier" : titles[i], menu());
		}
		server.dispatchCommand(op, "orenotifier");
		click(31);
		assertNull(menu());

		// A change on disk only shows after slot 13 reloads it: the lore reads 7, not the default
		// 3.
		FileConfiguration edited = YamlConfiguration.loadConfiguration(dataFile("config.yml"));
		edited.set("notify-distance", 7);
		edited.save(dataFile("config.yml"));
		server.dispatchCommand(op, "orenotifier");
		click(13);
		assertEquals("Configure OreNotifier", menu());
		assertTrue(lore(21).contains("Current distance is §b7"));
	}

	@Test
	public void theNotifierTypeAndSubtitleAreSetByClicks() throws Exception {
		start();
		server.dispatchCommand(op, "orenotifier");
		// 23 opens the type menu, 23 there picks CHAT, and 13 does nothing as the type is not
		// TITLE, so titletype stays TITLE.
		click(23, 23, 13);
		assertEquals("Configure Notifier Type", menu());
		assertEquals("CHAT", config().getString("notifiertype"));
		assertEquals("TITLE", config().getString("titletype"));
		click(22);
		assertTrue(lore(23).contains("Current type: §bACTIONBAR"));
		// 23 reopens the type menu, 21 sets TITLE, and 13 then switches titletype to SUBTITLE and
		// saves it.
		click(23, 21, 13);
		assertEquals("SUBTITLE", YamlConfiguration.loadConfiguration(dataFile("config.yml")).getString("titletype"));
		assertTrue(lore(23).contains("§eSubtitle:§b True"));
		click(23, 13);
		assertTrue(lore(23).contains("§eSubtitle:§b False"));
	}

	@Test
	public void theMessageIsTakenFromChatAndNotBroadcast() throws Exception {
		start();
		Player player = server.join("player", false, op.getLocation());
		// The reply shows the & codes turned into §, while the config keeps the typed form.
		assertEquals("§6%type% here", type("&6%type% here", 24));
		assertEquals("&6%type% here", config().getString("message"));
		// The line that set the message reached no one else; a later chat line does.
		assertTrue(player.getShown().isEmpty());
		assertTrue(lore(24).contains("§6%type% here"));
		op.chat("hello");
		assertEquals("<op> hello", player.getShown().get(0));
	}

	@Test
	public void oreTypesNamesAndWorldsAreAddedAndRemoved() throws Exception {
		start();
		// Typed names are upper-cased, so quartz_ore is stored as QUARTZ_ORE and dirt is reported
		// as DIRT.
		assertEquals("§aSuccess! oretypes is updated.", type("quartz_ore", 19, 21));
		type("COAL_ORE", 19, 23);
		assertEquals("§cDIRT is not listed.", type("dirt", 19, 23));
		assertTrue(lore(19).endsWith("- §7EMERALD_ORE\n§e- §7QUARTZ_ORE\n§r"));
		assertTrue(!lore(19).contains("COAL_ORE"));

		type("quartz_ore &fQuartz", 20, 21);
		// A name line needs a space after the type; one without it is refused.
		assertEquals("§cType the ore type, a space, then its name.", type("GOLD_ORE", 20, 21));
		type("DIAMOND_ORE", 20, 23);
		assertEquals("§cGOLD_ORE has no name.", type("GOLD_ORE", 20, 23));
		assertTrue(lore(20).contains("§eQUARTZ_ORE: §7&fQuartz"));
		// A removed name leaves the ore listed in this menu with the text null.
		assertTrue(lore(20).contains("§eDIAMOND_ORE: §7null"));

		type("world_nether", 25, 21);
		type("world_end", 25, 21);
		type("world_nether", 25, 23);
		assertEquals(Arrays.asList("world_end"), YamlConfiguration.loadConfiguration(dataFile("config.yml")).getStringList("disabled-worlds"));
		assertTrue(lore(25).contains("§e-§7 world_end"));
	}

	@Test
	public void theDistanceTakesOnlyAWholeNumber() throws Exception {
		start();
		assertEquals("§cfive is not a whole number.", type("five", 21));
		assertEquals(3, config().getInt("notify-distance"));
		type("5", 21);
		assertTrue(lore(21).contains("Current distance is §b5"));
	}

	@Test
	public void regionsAreToggledWhileWorldGuardIsEnabled() throws Exception {
		start();
		assertTrue(lore(22).contains("§cDISABLED"));
		server.installWorldGuard();
		assertTrue(lore(22).contains("§aENABLED"));
		type("mine", 22);
		type("cave", 22);
		assertEquals(Arrays.asList("mine", "cave"), config().getStringList("DisabledRegions"));
		type("mine", 22);
		assertEquals(Arrays.asList("cave"), YamlConfiguration.loadConfiguration(dataFile("config.yml")).getStringList("DisabledRegions"));
	}
}
