// Stand-in for the Bukkit API of Minecraft 1.12: only what the plugin calls (see the README).
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public interface Inventory {
	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	String getTitle();

	boolean contains(Material material);

	boolean contains(Material material, int amount);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	HashMap<Integer, ItemStack> removeItem(ItemStack... items);
}
