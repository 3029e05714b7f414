// Stand-in for Bukkit's HandlerList. The stand-in's PluginManager finds handlers by event type, so
// the list holds nothing.
package org.bukkit.event;

public class HandlerList {
}
