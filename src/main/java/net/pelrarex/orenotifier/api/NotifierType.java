/*
 * Names four ways a notification can be shown to a player.
 */
package net.pelrarex.orenotifier.api;

public enum NotifierType {
	
	CHAT,
	ACTIONBAR,
	TITLE,
	SUBTITLE

}
