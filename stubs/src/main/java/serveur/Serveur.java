// Stand-in for a Bukkit server of Minecraft 1.12: loads the plugin named on the command line, then
// plays the console lines typed into it (see the README).
package serveur;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Serveur implements Server, PluginManager, ConsoleCommandSender {
	public static Serveur actuel;
	public final Map<String, Joueur> joueurs = new LinkedHashMap<>();
	final GroupManager groupes = new GroupManager();
	private final List<Object[]> ecouteurs = new ArrayList<>();

	// args[0]: the plugin's jar or classes folder.
	public static void main(String[] args) throws Exception {
		actuel = new Serveur();
		URLClassLoader chargeur = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
				Serveur.class.getClassLoader());
		Properties yml = new Properties();
		// plugin.yml is read as a Properties file, so only flat lines such as main: a.b.C are
		// understood, unlike Bukkit, which parses YAML.
		yml.load(chargeur.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) chargeur.loadClass(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader entree = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String ligne; (ligne = entree.readLine()) != null && !ligne.trim().equals("stop");) {
			try {
				actuel.console(ligne.trim());
			} catch (Exception ex) {
				System.out.println("Error: " + ex);
			}
		}
		plugin.onDisable();
	}

	private void console(String ligne) {
		String[] mots = ligne.split(" ", 3);
		Joueur joueur = mots.length > 1 ? joueurs.get(mots[1]) : null;
		switch (mots[0]) {
		case "join":
			joueur = new Joueur(mots[1]);
			joueurs.put(mots[1], joueur);
			appelle(new PlayerJoinEvent(joueur));
			break;
		case "quit":
			appelle(new PlayerQuitEvent(joueur));
			joueurs.remove(mots[1]);
			break;
		case "chat":
			if (!mots[2].startsWith("/")) {
				Bukkit.broadcastMessage("<" + mots[1] + "> " + mots[2]);
			} else if (!appelle(new PlayerCommandPreprocessEvent(joueur, mots[2])).isCancelled()) {
				joueur.sendMessage("Unknown command: " + mots[2]);
			}
			break;
		case "click":
			Inventaire menu = joueur.menu;
			int slot = Integer.parseInt(mots[2]);
			ItemStack item = slot == -999 ? null : menu.getItem(slot);
			// An uncancelled click moves the item straight into the player's inventory, unlike
			// Bukkit, where it goes onto the cursor.
			if (!appelle(new InventoryClickEvent(joueur, menu, item)).isCancelled() && item != null
					&& item.getType() != Material.AIR) {
				menu.setItem(slot, null);
				joueur.getInventory().addItem(item);
			}
			break;
		case "give":
			String[] don = mots[2].split(" ");
			joueur.getInventory().addItem(new ItemStack(Material.valueOf(don[0].toUpperCase()), Integer.parseInt(don[1])));
			break;
		case "inv":
			System.out.println(mots[1] + " holds: " + joueur.getInventory());
			break;
		default:
			Bukkit.dispatchCommand(this, ligne);
		}
	}

	// Hands the event to every handler whose parameter is of its type, even once one has cancelled it.
	private <T extends Event> T appelle(T event) {
		for (Object[] ecouteur : ecouteurs) {
			Method methode = (Method) ecouteur[1];
			if (methode.getParameterTypes()[0] == event.getClass()) {
				try {
					methode.invoke(ecouteur[0], event);
				} catch (Exception ex) {
					System.out.println("Error in " + methode.getName() + ": " + (ex.getCause() != null ? ex.getCause() : ex));
				}
			}
		}
		return event;
	}

	public boolean commande(CommandSender sender, String ligne) {
		if (groupes.commande(sender, ligne.trim().split(" +", 4))) {
			return true;
		}
		sender.sendMessage("Unknown command: " + ligne);
		return false;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found here; Bukkit also registers the listener class's own
		// non-public @EventHandler methods.
		for (Method methode : listener.getClass().getMethods()) {
			if (methode.isAnnotationPresent(EventHandler.class) && methode.getParameterCount() == 1) {
				ecouteurs.add(new Object[] {listener, methode});
			}
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public String getName() {
		return "CONSOLE";
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
