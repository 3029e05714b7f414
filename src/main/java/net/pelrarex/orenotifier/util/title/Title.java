/*
 * Shows a title and subtitle, reordering the arguments into Player.sendTitle's order: texts first,
 * then ticks.
 */
package net.pelrarex.orenotifier.util.title;

import org.bukkit.entity.Player;

public class Title {

	/**
	 * Shows a title and subtitle. The times are in ticks.
	 */
	public static void sendFullTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}
}
