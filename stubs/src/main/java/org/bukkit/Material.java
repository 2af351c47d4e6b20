// Stand-in for the Bukkit API of Minecraft 1.12: only what the plugin calls (see the README).
package org.bukkit;

public enum Material {
	AIR, WOOL, DIRT, STONE, WOOD, COOKED_BEEF, STONE_PICKAXE, LEATHER_LEGGINGS, WOOD_HOE, LEATHER_CHESTPLATE,
	WOOD_AXE, LEATHER_BOOTS, REDSTONE_BLOCK, GOLD_BLOCK, HAY_BLOCK, IRON_BLOCK
}
