// Stand-in for the Bukkit API of Minecraft 1.12: only what the plugin calls (see the README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player who) {
		super(who);
	}
}
