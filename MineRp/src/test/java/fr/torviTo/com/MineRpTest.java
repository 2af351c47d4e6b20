/*
 * Drives the plugin end to end through Serveur.main. Each test feeds console lines on System.in,
 * captures everything printed on System.out and asserts on exact substrings. Chat, menus, clicks
 * and inventories all come back as printed lines, so the expected text follows the order of the
 * input. ADMIN is put in front wherever a scenario needs the groups that the admin's /mrp extra
 * command builds. Each call to serveur runs a new Serveur with no groups or players, so nothing
 * carries over between sessions.
 */
package fr.torviTo.com;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertThat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import serveur.Serveur;

/**
 * Each test starts the stand-in server on the plugin's classes, as the start command does, types
 * console lines into it and reads what it prints.
 */
public class MineRpTest {
	// An admin sets the groups up with /MRp; Alice is a citizen, Bob is in no group.
	private static final String ADMIN = "mangadd admin\nmangaddp admin p.config\njoin Admin\nmanuadd Admin admin\n"
			+ "chat Admin /mrp extra\njoin Alice\nmanuadd Alice citoyen\njoin Bob\n";
	/**
	 * Joueur.closeInventory prints the player's name, then this prefix, then the menu title, so
	 * expected text uses it just before a title.
	 */
	private static final String CLOS = "closes menu ";

	/**
	 * Runs one whole session: main reads the given lines until they run out or a stop line comes,
	 * and then returns; the printed text is what this gives back.
	 */
	private static String serveur(String lignes) throws Exception {
		PrintStream sortie = System.out;
		ByteArrayOutputStream texte = new ByteArrayOutputStream();
		// Both streams are UTF-8 because the expected strings hold § and é, and Serveur reads its
		// input as UTF-8.
		System.setIn(new ByteArrayInputStream(lignes.getBytes("UTF-8")));
		System.setOut(new PrintStream(texte, true, "UTF-8"));
		try {
			// The plugin is loaded from its compiled classes folder, so the main code and its
			// plugin.yml must be built before these tests run.
			Serveur.main(new String[] {"target/classes"});
		} finally {
			// Restored in finally so that a failed load still gives JUnit its console back.
			System.setOut(sortie);
		}
		return texte.toString("UTF-8");
	}

	@Test
	public void chargeAccueilleEtFerme() throws Exception {
		// stop ends the loop, so onDisable runs and prints its closing line. Join and leave lines
		// reach players in join order, Bob before Alice. Bob still gets his own departure line
		// because the quit event fires before he is removed from joueurs.
		String sortie = serveur("join Bob\njoin Alice\nquit Bob\nstop\n");
		assertThat(sortie, containsString("Plugin ouvert\n[Bob] Bob\u00a7a vien de rejoindre la France\n"));
		assertThat(sortie, containsString("[Bob] Alice\u00a7a vien de rejoindre la France\n"
				+ "[Alice] Alice\u00a7a vien de rejoindre la France\n[Alice] \u00a7lBienvenue Alice en France fais : /MineRp.\n"
				+ "[Bob] Bob\u00a7a vien de partir a l'etranger\n[Alice] Bob\u00a7a vien de partir a l'etranger\nPlugin ferm\u00e9\n"));
	}

	@Test
	public void configureLesGroupesAvecPConfigSeulement() throws Exception {
		// The absence of "Unknown command" shows that every console command the plugin sent during
		// setup was one of the four GroupManager verbs.
		String sortie = serveur(ADMIN);
		assertThat(sortie, containsString("Group citoyen created.\nPermission p.minerp added to group citoyen.\n"
				+ "Permission p.bucheron added to group citoyen.\nPermission p.fermier added to group citoyen.\n"
				+ "Permission p.mineur added to group citoyen.\nPermission p.entreprise added to group citoyen.\n"
				+ "Variable prefix of group citoyen set to &0[&lCitoyen&0] &f\n"));
		// The job permission is "p.m" plus the lowercase group name, e.g. Bucheron gives
		// p.mbucheron, the same as its /mbucheron command.
		for (String groupe : new String[] {"Bucheron", "Fermier", "Mineur"}) {
			String nom = groupe.toLowerCase();
			assertThat(sortie, containsString("Group " + nom + " created.\nPermission p.minerp added to group " + nom
					+ ".\nPermission p.entreprise added to group " + nom + ".\nPermission p.m" + nom + " added to group "
					+ nom + ".\nVariable prefix of group " + nom + " set to &0[&l" + groupe + "&0] &f\n"));
		}
		assertThat(sortie, not(containsString("Unknown command")));
		// This is a new session, so Bob has no group, /MRp is not cancelled and falls through to
		// Unknown command, and citoyen no longer exists.
		sortie = serveur("join Bob\nchat Bob /MRp\nmangaddp citoyen p.minerp\n");
		assertThat(sortie, containsString("[Bob] Unknown command: /MRp\nGroup citoyen does not exist.\n"));
	}

	@Test
	public void menuPrincipalEtSite() throws Exception {
		// Slot -999 is a click outside the menu, which Serveur sends with a null current item.
		// Alice is in no group here.
		String sortie = serveur("join Alice\nchat Alice /MineRp\nclick Alice -999\nclick Alice 1\nclick Alice 2\n"
				+ "click Alice 0\ninv Alice\n");
		assertThat(sortie, containsString("Alice opens menu MineRp: 0 WOOL x1 \u00a7bSite, 1 STONE x1 \u00a7bBusiness, "
				+ "2 DIRT x1 \u00a7bJob\n[Alice] \u00a7cYou is not a citizen"));
		assertThat(sortie, containsString("[Alice] \u00a7cYou is not a citizen you do not have the right !\n"
				+ "Alice " + CLOS + "MineRp\n[Alice] \u00a7l-----------------SITE-----------------\n"
				+ "[Alice] \u00a7bwebsite link : \n[Alice] link to vote : \n[Alice] \u00a7cforum link : \n"
				+ "[Alice] \u00a7l-------------------------------------\nAlice holds: \n"));
		// No "Error" means no handler threw, not even for the null item. The empty holds line
		// means every click on a real item was cancelled; otherwise Serveur would have moved the
		// item into her inventory.
		assertThat(sortie, not(containsString("Error")));
	}

	@Test
	public void prendUnMetierPuisDemissionne() throws Exception {
		// Alice tries /mbucheron without a job, then takes lumberjack, tries a second job, resigns
		// through /mbucheron, then takes farmer, resigns through /mfermier and takes miner; an inv
		// line follows each of these job changes.
		String sortie = serveur(ADMIN + "chat Alice /mbucheron\nchat Alice /MineRp\nclick Alice 2\nclick Alice 0\n"
				+ "chat Alice /MineRp\nclick Alice 2\nclick Alice 0\nchat Alice /mbucheron\nclick Alice 2\ninv Alice\n"
				+ "chat Alice /MineRp\nclick Alice 2\nclick Alice 2\ninv Alice\nchat Alice /mfermier\nclick Alice 2\n"
				+ "chat Alice /MineRp\nclick Alice 2\nclick Alice 1\ninv Alice\nchat Alice /mmineur\n");
		assertThat(sortie, containsString("[Alice] \u00a7cYou is not lumberjack !\nAlice opens menu MineRp"));
		assertThat(sortie, containsString("Alice opens menu Job: 0 WOOD x1 \u00a7bLumberjack, 1 STONE x1 \u00a7bMinor, "
				+ "2 DIRT x1 \u00a7bFarmer\nAlice " + CLOS + "Job\nPlayer Alice moved to group bucheron.\n[Alice] \u00a7cyou is henceforth lumberjack\n"
				+ "[Alice] \u00a7bdo : /mbucheron to open the tone menu profession\n"));
		assertThat(sortie, containsString("[Alice] \u00a7cYou already have a trade !\nAlice opens menu Lumberjack: "
				+ "0 GOLD_BLOCK x1 \u00a76Paid, 1 WOOD x1 \u00a7lSale, 2 REDSTONE_BLOCK x1 \u00a7cto resign\n"));
		assertThat(sortie, containsString("Player Alice moved to group citoyen.\n[Alice] \u00a7ayou has your job antiquity\n"
				+ "Alice holds: 0 WOOD_AXE x1, 1 COOKED_BEEF x3, 2 LEATHER_BOOTS x1\n"));
		assertThat(sortie, containsString("Player Alice moved to group fermier.\n[Alice] \u00a7cyou is henceforth farmer\n"
				+ "[Alice] \u00a7bdo: /mfermier to open the tone menu profession\n"
				+ "Alice holds: 0 WOOD_HOE x1, 1 COOKED_BEEF x3, 2 LEATHER_CHESTPLATE x1\nAlice opens menu Farmer"));
		assertThat(sortie, containsString("Player Alice moved to group mineur.\n[Alice] \u00a7chenceforth you is minor\n"
				+ "[Alice] \u00a7bdo: /mmineur to open the tone menu profession\n"
				+ "Alice holds: 0 STONE_PICKAXE x1, 1 COOKED_BEEF x3, 2 LEATHER_LEGGINGS x1\nAlice opens menu Minor"));
		// Every /MineRp and /m<job> line was handled, so none fell through to Serveur's Unknown
		// command.
		assertThat(sortie, not(containsString("Unknown command")));
	}

	@Test
	public void payeEtVend() throws Exception {
		// Columns: group and command suffix, menu title, word in the refusal to sell, and the
		// material given and then sold.
		String[][] metiers = {{"bucheron", "Lumberjack", "wood", "WOOD"}, {"fermier", "Farmer", "hay", "HAY_BLOCK"},
				{"mineur", "Minor", "iron", "IRON_BLOCK"}};
		for (String[] metier : metiers) {
			String menu = "chat Alice /m" + metier[0] + "\nclick Alice ";
			// manuadd puts Alice straight into the job group, and she is given 2 blocks. She
			// clicks Paid once and Sale three times, with inv after the first sale and after the
			// third.
			String sortie = serveur(ADMIN + "manuadd Alice " + metier[0] + "\ngive Alice " + metier[3] + " 2\n" + menu
					+ "0\n" + menu + "1\ninv Alice\n" + menu + "1\n" + menu + "1\ninv Alice\n");
			assertThat(sortie, containsString("Alice " + CLOS + metier[1] + "\nAlice opens menu " + metier[1]));
			assertThat(sortie, containsString("Alice " + CLOS + metier[1] + "\nUnknown command: \n"));
			// 2 blocks minus one sale leaves x1 in slot 0.
			assertThat(sortie, containsString("Alice holds: 0 " + metier[3] + " x1\n"));
			// The second sale takes the last block, so the third is refused and the inventory
			// shows empty.
			assertThat(sortie, containsString("Alice " + CLOS + metier[1] + "\n[Alice] \u00a7cYou can not sell "
					+ metier[2] + " because you do not !\nAlice holds: \n"));
		}
	}

	@Test
	public void entreprise() throws Exception {
		// Bob has no group and is refused from MineRp. He is then put in group sans, which has
		// p.minerp only, and tries Create. Later, citoyen gains p.fentreprise mid-session, and
		// then Alice's Close click goes through.
		String sortie = serveur(ADMIN + "chat Alice /MineRp\nclick Alice 1\nclick Alice 1\nclick Alice 0\n"
				+ "chat Bob /MineRp\nclick Bob 1\nmangadd sans\nmangaddp sans p.minerp\nmanuadd Bob sans\n"
				+ "chat Bob /MineRp\nclick Bob 1\nclick Bob 0\ninv Bob\nmangaddp citoyen p.fentreprise\n"
				+ "chat Alice /MineRp\nclick Alice 1\nclick Alice 1\ninv Alice\n");
		assertThat(sortie, containsString("Alice opens menu Business: 0 DIRT x1 \u00a7bCreate, 1 REDSTONE_BLOCK x1 \u00a7bClose\n"
				+ "[Alice] \u00a7cYou have no business !\nAlice " + CLOS + "Business\n"
				+ "[Alice] do /create ( on your company's name to a created .\n"));
		assertThat(sortie, containsString("Bob opens menu MineRp: 0 WOOL x1 \u00a7bSite, 1 STONE x1 \u00a7bBusiness, "
				+ "2 DIRT x1 \u00a7bJob\n[Bob] \u00a7cYou is not a citizen you do not have the right !\n"));
		assertThat(sortie, containsString("Bob opens menu Business: 0 DIRT x1 \u00a7bCreate, 1 REDSTONE_BLOCK x1 \u00a7bClose\n"
				+ "[Bob] \u00a7cYou already have a business !\nBob holds: \n"));
		// Closing the business moves Alice back to citoyen. Both inv lines are empty, so the
		// clicked menu items stayed out of their inventories.
		assertThat(sortie, containsString("Alice " + CLOS + "Business\nPlayer Alice moved to group citoyen.\n"
				+ "[Alice] Thou has shut thy company\nAlice holds: \n"));
	}
}
