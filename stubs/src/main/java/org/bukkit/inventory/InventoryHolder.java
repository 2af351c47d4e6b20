// Stand-in for the Bukkit API of Minecraft 1.12: only what the plugin calls (see the README).
package org.bukkit.inventory;

public interface InventoryHolder {
}
