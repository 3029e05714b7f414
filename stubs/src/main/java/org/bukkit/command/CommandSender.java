// Stand-in for Bukkit's CommandSender: a name, an op flag that grants every permission, and every
// line it was shown, kept and printed.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	private final String name;
	private final boolean op;
	private final List<String> shown = new ArrayList<>();

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String name) {
		// Ops get every node and others none; Bukkit also honours each permission's default.
		return op;
	}

	public void sendMessage(String message) {
		show(message);
	}

	protected void show(String line) {
		shown.add(line);
		System.out.println("[" + name + "] " + line);
	}

	public List<String> getShown() {
		return shown;
	}
}
