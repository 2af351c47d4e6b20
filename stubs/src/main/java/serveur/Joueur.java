// Stand-in for a player on a Bukkit server: what they are sent and the menus they see are printed (see the README).
package serveur;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class Joueur implements Player {
	private final String nom;
	private final Inventaire inventaire = new Inventaire(36, "Inventory");
	Inventaire menu;

	Joueur(String nom) {
		this.nom = nom;
	}

	public String getName() {
		return nom;
	}

	public void sendMessage(String message) {
		System.out.println("[" + nom + "] " + message);
	}

	public Player getPlayer() {
		return this;
	}

	public boolean hasPermission(String name) {
		return Serveur.actuel.groupes.permet(nom, name);
	}

	public PlayerInventory getInventory() {
		return inventaire;
	}

	public InventoryView openInventory(Inventory inventory) {
		menu = (Inventaire) inventory;
		System.out.println(nom + " opens menu " + menu.getTitle() + ": " + menu);
		return new InventoryView() {
		};
	}

	public void closeInventory() {
		if (menu != null) {
			System.out.println(nom + " closes menu " + menu.getTitle());
		}
		menu = null;
	}
}
