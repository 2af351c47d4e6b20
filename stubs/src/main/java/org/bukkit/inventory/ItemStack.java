// Stand-in for the Bukkit API of Minecraft 1.12: only what the plugin calls (see the README).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	/**
	 * Once meta is set, this stub returns that same object, so edits show without setItemMeta,
	 * unlike Bukkit, which returns a copy.
	 */
	public ItemMeta getItemMeta() {
		return meta != null ? meta : new ItemMeta() {
			private String name;

			public String getDisplayName() {
				return name;
			}

			public void setDisplayName(String name) {
				this.name = name;
			}
		};
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}
}
