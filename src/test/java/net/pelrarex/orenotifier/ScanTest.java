/*
 * Checks what enabling, disabling and the repeating scan do: the files written at enable, how each
 * notifier type shows the diamond ore next to the op, and which settings, permissions, worlds,
 * listeners and WorldGuard regions stop a notice. Most tests change the live config and call scan,
 * which clears the player's lines, ticks one scan and returns what was shown.
 */
package net.pelrarex.orenotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import net.pelrarex.orenotifier.api.PlayerOreNotifyEvent;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.Test;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class ScanTest extends PluginTest {

	/**
	 * The default notice for the diamond ore, with its name and colour codes already turned into
	 * §.
	 */
	private static final String DIAMOND = "§7There is §e§bDiamond §7nearby!";

	@Test
	public void enableWritesTheFilesAndDisableSavesMessages() throws Exception {
		start();
		FileConfiguration saved = YamlConfiguration.loadConfiguration(dataFile("config.yml"));
		assertEquals("ACTIONBAR", saved.getString("notifiertype"));
		assertTrue(saved.getBoolean("TrackStats"));
		assertTrue(saved.isBoolean("UsePermission") && saved.isBoolean("WorldGuardDepency"));
		assertEquals("orenotifier.notify", saved.getString("Permission"));
		assertTrue(saved.isSet("DisabledRegions"));
		assertTrue(YamlConfiguration.loadConfiguration(dataFile("messages.yml")).isSet("NoPermission"));
		assertTrue(new File(folder.getRoot(), "bStats/config.yml").exists());

		// A change made only in memory must reach messages.yml when the plugin is disabled.
		Orenotifier.getInstance().getMessages().set("NoPermission", "&cNo.");
		server.getPluginManager().disablePlugin(plugin);
		assertEquals("&cNo.", YamlConfiguration.loadConfiguration(dataFile("messages.yml")).getString("NoPermission"));
	}

	@Test
	public void anEditedConfigIsKeptAndTrackStatsFalseStartsNoMetrics() throws Exception {
		start("TrackStats: false", "notify-distance: 9", "WorldGuardDepency: true");
		FileConfiguration saved = YamlConfiguration.loadConfiguration(dataFile("config.yml"));
		assertEquals(9, saved.getInt("notify-distance"));
		assertTrue(saved.getBoolean("WorldGuardDepency"));
		// An owner's file is not filled out with the list keys, yet the missing UsePermission flag
		// is added.
		assertFalse(saved.isSet("oretypes") || saved.isSet("DisabledRegions"));
		assertTrue(saved.isBoolean("UsePermission"));
		// With TrackStats false no bStats folder is created, unlike the default start above.
		assertFalse(new File(folder.getRoot(), "bStats").exists());
	}

	@Test
	public void eachNotifierTypeShowsTheOre() throws Exception {
		start();
		assertEquals("ACTION_BAR: §f" + DIAMOND, scan(op));
		// Lower-case chat still gives the chat notice, so the type is matched regardless of case.
		config().set("notifiertype", "chat");
		assertEquals(DIAMOND, scan(op));
		config().set("notifiertype", "TITLE");
		// A title leaves the subtitle a single space, and SUBTITLE swaps the two.
		assertEquals("title: " + DIAMOND + "\nsubtitle:  ", scan(op));
		config().set("titletype", "SUBTITLE");
		assertEquals("title:  \nsubtitle: " + DIAMOND, scan(op));

		// An unknown type warns only those who have orenotifier.notify
		Player player = server.join("player", false, op.getLocation());
		config().set("notifiertype", "POPUP");
		assertEquals("§cOreNotifier does not work properly. Please check the config for possible errors!", scan(op));
		assertEquals("", String.join("", player.getShown()));
	}

	@Test
	public void theNameIsPutInLiterallyAndAnOreWithoutOneByItsType() throws Exception {
		start();
		config().set("notifiertype", "CHAT");
		config().set("orenames.DIAMOND_ORE", "$1 \\o/");
		// $1 and the backslash come through as typed, so the name is not read as a replacement
		// pattern.
		assertEquals("§7There is §e$1 \\o/ §7nearby!", scan(op));
		config().set("orenames.DIAMOND_ORE", null);
		assertEquals("§7There is §eDIAMOND_ORE §7nearby!", scan(op));
	}

	@Test
	public void noticesFollowWorldsPermissionAndListeners() throws Exception {
		start();
		config().set("notifiertype", "CHAT");
		Player player = server.join("player", false, op.getLocation());
		config().set("disabled-worlds", Arrays.asList("world"));
		assertEquals("", scan(op));
		config().set("disabled-worlds", null);

		config().set("UsePermission", true);
		// With UsePermission on, the op, who has every permission on this test server, is told and
		// the other player is not.
		assertEquals(DIAMOND, scan(op));
		assertEquals("", String.join("", player.getShown()));
		config().set("UsePermission", false);
		assertEquals(DIAMOND, scan(player));

		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void cancel(PlayerOreNotifyEvent e) {
				e.setCancelled(e.getPlayer() == op);
			}
		}, plugin);
		// The listener cancels only the op's event, so the op hears nothing.
		assertEquals("", scan(op));
	}

	@Test
	public void disabledRegionsNeedWorldGuardAndWithoutItEveryoneIsNotified() throws Exception {
		start("WorldGuardDepency: true", "DisabledRegions: [mine]", "oretypes: [DIAMOND_ORE]", "notify-distance: 2",
				"notifiertype: CHAT", "message: '%type%'");
		// Without WorldGuard enabled, the disabled region is ignored and the op is told.
		assertEquals("DIAMOND_ORE", scan(op));

		server.installWorldGuard();
		// The region spans -5 to 5 on x and z, so the op at (0, 64, 0) stands in it.
		WGBukkit.getRegionManager(world).addRegion(new ProtectedRegion("mine", new Location(world, -5, 0, -5), new Location(world, 5, 255, 5)));
		assertEquals("", scan(op));
		config().set("DisabledRegions", Arrays.asList("other"));
		// With only an unrelated region id disabled, the op is told again.
		assertEquals("DIAMOND_ORE", scan(op));
	}
}
