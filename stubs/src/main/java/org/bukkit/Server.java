// Stand-in for the Bukkit API of Minecraft 1.12: only what the plugin calls (see the README).
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
}
