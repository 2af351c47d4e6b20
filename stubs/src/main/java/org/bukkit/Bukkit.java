// Stand-in for the Bukkit API of Minecraft 1.12: only what the plugin calls (see the README).
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

import serveur.Inventaire;
import serveur.Serveur;

public final class Bukkit {
	/**
	 * owner is ignored here, unlike Bukkit, whose inventory reports it as its holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventaire(size, title);
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return Serveur.actuel.commande(sender, commandLine);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return Serveur.actuel;
	}

	public static int broadcastMessage(String message) {
		for (Player joueur : Serveur.actuel.joueurs.values()) {
			joueur.sendMessage(message);
		}
		return Serveur.actuel.joueurs.size();
	}
}
