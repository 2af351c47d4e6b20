// Stand-in for the Bukkit API of Minecraft 1.12: only what the plugin calls (see the README).
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();
}
