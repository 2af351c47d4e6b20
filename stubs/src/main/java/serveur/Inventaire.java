// Stand-in for a Bukkit server's inventory, a menu or a player's own (see the README).
package serveur;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Inventaire implements PlayerInventory {
	private final ItemStack[] cases;
	private final String titre;

	public Inventaire(int taille, String titre) {
		cases = new ItemStack[taille];
		this.titre = titre;
		for (int i = 0; i < taille; i++) {
			setItem(i, null);
		}
	}

	public ItemStack getItem(int index) {
		return cases[index];
	}

	public void setItem(int index, ItemStack item) {
		// An empty slot holds an AIR stack of amount 0, so getItem never gives null, unlike a
		// Bukkit 1.12 server, which does.
		cases[index] = item == null ? new ItemStack(Material.AIR, 0) : item;
	}

	public String getTitle() {
		return titre;
	}

	public boolean contains(Material material) {
		return contains(material, 1);
	}

	public boolean contains(Material material, int amount) {
		int total = 0;
		for (ItemStack item : cases) {
			total += item.getType() == material ? item.getAmount() : 0;
		}
		return total >= amount;
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		return bouge(items, 1);
	}

	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		return bouge(items, -1);
	}

	// Gives (sens 1) or takes (sens -1) each item's amount across the stacks of its material, and on
	// giving, then across empty slots; a stack holds 64 at most. Returns what did not fit or was missing.
	private HashMap<Integer, ItemStack> bouge(ItemStack[] items, int sens) {
		HashMap<Integer, ItemStack> reste = new HashMap<>();
		for (int n = 0; n < items.length; n++) {
			Material type = items[n].getType();
			int quantite = deplace(type, items[n].getAmount(), sens, type);
			if (sens > 0) {
				quantite = deplace(type, quantite, sens, Material.AIR);
			}
			if (quantite > 0) {
				reste.put(n, new ItemStack(type, quantite));
			}
		}
		return reste;
	}

	private int deplace(Material type, int quantite, int sens, Material cible) {
		for (int i = 0; i < cases.length && quantite > 0; i++) {
			if (cases[i].getType() == cible) {
				int avant = cases[i].getAmount();
				// Every material stacks to 64 here, unlike Bukkit, where the cap depends on the
				// material and tools stack to 1.
				int apres = sens > 0 ? Math.min(64, avant + quantite) : Math.max(0, avant - quantite);
				quantite -= Math.abs(apres - avant);
				setItem(i, apres == 0 ? null : new ItemStack(type, apres));
			}
		}
		return quantite;
	}

	@Override
	public String toString() {
		StringBuilder texte = new StringBuilder();
		for (int i = 0; i < cases.length; i++) {
			if (cases[i].getType() != Material.AIR) {
				String nom = cases[i].getItemMeta().getDisplayName();
				texte.append(texte.length() > 0 ? ", " : "").append(i).append(' ').append(cases[i].getType())
						.append(" x").append(cases[i].getAmount()).append(nom != null ? " " + nom : "");
			}
		}
		return texte.toString();
	}
}
