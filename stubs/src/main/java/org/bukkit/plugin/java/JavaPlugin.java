// Stand-in for the Bukkit API of Minecraft 1.12: only what the plugin calls (see the README).
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

import serveur.Serveur;

public abstract class JavaPlugin implements Plugin {
	public Server getServer() {
		return Serveur.actuel;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
