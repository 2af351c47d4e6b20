// Stand-in for the GroupManager plugin: the four console commands that the plugin sends, and the
// groups whose permissions answer Player.hasPermission (see the README).
package serveur;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class GroupManager {
	private final Map<String, Set<String>> permissions = new HashMap<>();
	private final Map<String, String> variables = new HashMap<>();
	private final Map<String, String> groupes = new HashMap<>();

	/**
	 * Only an exact permission in the player's single group counts here, unlike GroupManager,
	 * which also honours inherited groups and '*' wildcards.
	 */
	boolean permet(String joueur, String permission) {
		Set<String> liste = permissions.get(groupes.get(joueur));
		return liste != null && liste.contains(permission);
	}

	// mangadd GROUP, mangaddp GROUP PERMISSION, mangaddv GROUP VARIABLE VALUE..., manuadd PLAYER GROUP;
	// false for any other command.
	boolean commande(CommandSender sender, String[] mots) {
		String commande = mots[0].toLowerCase();
		if (!Arrays.asList("mangadd", "mangaddp", "mangaddv", "manuadd").contains(commande)) {
			return false;
		}
		String groupe = mots[commande.equals("manuadd") ? 2 : 1];
		if (commande.equals("mangadd")) {
			boolean nouveau = permissions.putIfAbsent(groupe, new HashSet<>()) == null;
			sender.sendMessage("Group " + groupe + (nouveau ? " created." : " already exists."));
		} else if (!permissions.containsKey(groupe)) {
			sender.sendMessage("Group " + groupe + " does not exist.");
		} else if (commande.equals("mangaddp")) {
			permissions.get(groupe).add(mots[2]);
			sender.sendMessage("Permission " + mots[2] + " added to group " + groupe + ".");
		} else if (commande.equals("mangaddv")) {
			variables.put(groupe + " " + mots[2], mots[3]);
			sender.sendMessage("Variable " + mots[2] + " of group " + groupe + " set to " + mots[3]);
		} else {
			groupes.put(mots[1], groupe);
			sender.sendMessage("Player " + mots[1] + " moved to group " + groupe + ".");
		}
		return true;
	}
}
