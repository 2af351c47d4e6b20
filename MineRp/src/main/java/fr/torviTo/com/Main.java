/*
 * Bukkit plugin entry point that logs on enable and disable, and on enable registers two listener
 * objects built with this plugin instance.
 */
package fr.torviTo.com;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    public void onEnable() {
        System.out.println("Plugin ouvert");
        PluginManager pm = getServer().getPluginManager();
        // Registering under this plugin ties both listeners' handlers to its lifecycle.
        pm.registerEvents(new MesCommandes(this), this);
        pm.registerEvents(new Metier(this), this);
    }
    public void onDisable() {
        System.out.println("Plugin fermé");
    }

}
