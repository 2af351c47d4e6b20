/*
 * Runs a role-play job system through chat commands and chest-style menus. /MRp, for holders of
 * p.config, builds four permission groups (citoyen and three jobs) through console commands, and
 * /MineRp opens a main menu that leads to a site message, a job menu and a business menu. Choosing
 * a job moves the player into that group by a console command and swaps the starter kit;
 * /mbucheron, /mfermier and /mmineur then open per-job menus with pay, sell and resign buttons.
 * Menus are recognised only by title and by the clicked item's material, so the code that builds a
 * menu and the handlers that read it must agree on both.
 */
package fr.torviTo.com;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Every handler method below gets every event of its type, so each one filters on its own: command
 * handlers by the first word of the message, click handlers by the open menu's title (ignoring
 * case) and the material in the clicked slot.
 */
public class MesCommandes implements Listener {

	public MesCommandes(Main main){ 
		
	
	
	}
	
	//Les commandes important  	
	@EventHandler
    public void mr(PlayerCommandPreprocessEvent e) {
    	Player p = e.getPlayer();
    	String msg = e.getMessage();
    	String[] args = msg.split(" ");
    	// Only the first word of the chat message is compared, ignoring case, so "/mrp extra" also
    	// matches. The event is cancelled once the setup has run, so "/MRp" is not passed on as a
    	// normal command.
    	if (args[0].equalsIgnoreCase("/MRp") && (p.hasPermission("p.config"))){
    		//Data citoyens
    		
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangadd citoyen");
    		// Each group must be created by its mangadd line before its permissions and prefix are
    		// added. The citoyen group gets p.minerp (needed for the job and business menus),
    		// p.entreprise and the three job-choice permissions p.bucheron, p.fermier and
    		// p.mineur.
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp citoyen p.minerp");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp citoyen p.bucheron");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp citoyen p.fermier");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp citoyen p.mineur");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp citoyen p.entreprise");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddv citoyen prefix &0[&lCitoyen&0] &f");
    		
    		//Data bucheron
    		
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangadd bucheron");
    		// Job groups get p.minerp, p.entreprise and the permission for their own job menu
    		// (p.mbucheron here), but none of the three job-choice permissions. A player in this
    		// group alone therefore fails the checks in the job handlers and is told "You already
    		// have a trade".
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp bucheron p.minerp");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp bucheron p.entreprise");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp bucheron p.mbucheron");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddv bucheron prefix &0[&lBucheron&0] &f");
    		
    		//Data Fermier
    		
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangadd fermier");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp fermier p.minerp");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp fermier p.entreprise");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp fermier p.mfermier");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddv fermier prefix &0[&lFermier&0] &f");
    		
    		//Data Mineur
    		
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangadd mineur");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp mineur p.minerp");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp mineur p.entreprise");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddp mineur p.mmineur");
    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mangaddv mineur prefix &0[&lMineur&0] &f");
    	
    		// This is inside the permission branch, so without p.config "/MRp" is not cancelled
    		// and goes on as an ordinary command.
    		e.setCancelled(true);
    	}
    }
	
		// MineRp
	@EventHandler
	public void MineRp(PlayerCommandPreprocessEvent e) {
		
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");
		
		// There is no permission check here, so any player can open the main menu. For example,
		// "/minerp now" splits to args[0] = "/minerp", which matches.
		if (args[0].equalsIgnoreCase("/MineRp")) {
			// One row of 9 slots with no holder. The site, metier and entreprise click handlers
			// recognise this menu by the title "MineRp".
			Inventory surfruncraft = Bukkit.createInventory(null, 9, "MineRp");
		
			ItemStack site = new ItemStack(Material.WOOL, 1);
			ItemMeta sites = site.getItemMeta();
			sites.setDisplayName(ChatColor.AQUA + "Site");
			site.setItemMeta(sites);
			
			ItemStack metier = new ItemStack(Material.DIRT, 1);
			ItemMeta metiers = metier.getItemMeta();
			metiers.setDisplayName(ChatColor.AQUA + "Job");
			metier.setItemMeta(metiers);

			ItemStack entreprise = new ItemStack(Material.STONE, 1);
			ItemMeta et = entreprise.getItemMeta();
			et.setDisplayName(ChatColor.AQUA + "Business");
			entreprise.setItemMeta(et);
			
			// Slot 0 holds the wool Site item, slot 1 the stone Business item and slot 2 the dirt
			// Job item. The handlers key on these materials, not on slots or display names, so two
			// items in this menu must not share a material.
			surfruncraft.setItem(1, entreprise);
			surfruncraft.setItem(2, metier);
			surfruncraft.setItem(0, site);
			

			p.openInventory(surfruncraft);

			// Cancelling keeps "/MineRp" from also being handled as an ordinary command.
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void site(InventoryClickEvent e) {
		// The click event reports a HumanEntity; the cast assumes the clicker is a player.
		Player p = (Player) e.getWhoClicked();
		
		
		// The null check comes before getType because an empty slot gives no item.
		if (e.getInventory().getTitle().equalsIgnoreCase("MineRp")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.WOOL) {
			p.closeInventory();
			p.sendMessage(ChatColor.BOLD + "-----------------SITE-----------------");
			p.sendMessage(ChatColor.AQUA + "website link : ");
			p.sendMessage("link to vote : ");
			p.sendMessage(ChatColor.RED + "forum link : ");
			p.sendMessage(ChatColor.BOLD + "-------------------------------------");
		}
	
 		// Cancels every click while the MineRp menu is open, including empty slots, so nothing can
 		// be moved. The metier and entreprise handlers also cancel, but only when their own item
 		// was clicked.
 		if (e.getInventory().getTitle().equalsIgnoreCase("MineRp")) {
 			e.setCancelled(true);
 		}

	}
	
	@EventHandler
	public void metier(InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("MineRp")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.DIRT) {
			// All four groups built by /MRp have p.minerp, so any player in one of them can open
			// the job menu.
			if (p.hasPermission("p.minerp")) {
		
				// The title "Job" ties this menu to the bucheron, fermier and mineur handlers.
				// Wood in slot 0, stone in slot 1 and dirt in slot 2 pick lumberjack, miner and
				// farmer.
				Inventory metier = Bukkit.createInventory(null, 9, "Job");
			
				ItemStack bucheron = new ItemStack(Material.WOOD, 1);
				ItemMeta bc = bucheron.getItemMeta();
				bc.setDisplayName(ChatColor.AQUA + "Lumberjack");
				bucheron.setItemMeta(bc);

				ItemStack fermier = new ItemStack(Material.DIRT, 1);
				ItemMeta fm = fermier.getItemMeta();
				fm.setDisplayName(ChatColor.AQUA + "Farmer");
				fermier.setItemMeta(fm);
				
				ItemStack mineur = new ItemStack(Material.STONE, 1);
				ItemMeta mn = mineur.getItemMeta();
				mn.setDisplayName(ChatColor.AQUA + "Minor");
				mineur.setItemMeta(mn);

				metier.setItem(0, bucheron);
				metier.setItem(1, mineur);
				metier.setItem(2, fermier);
				

				// Opening the job menu replaces the MineRp view on screen. The cancel below still
				// applies to the click that got us here.
				p.openInventory(metier);
		} else {
			p.sendMessage(ChatColor.RED + "You is not a citizen you do not have the right !");
		}
			// This sits inside the dirt branch, where the title test is already true, so the click
			// is cancelled whether or not the permission check passed.
			if (e.getInventory().getTitle().equalsIgnoreCase("MineRp")) {
				e.setCancelled(true);
			}
		}

	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void bucheron (InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		// The name goes into the console command that changes the player's group.
		String name = p.getPlayer().getName();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Job")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.WOOD) {
			// Under the /MRp setup only citoyen has p.bucheron, so a player already in a job group
			// is refused.
			if (p.hasPermission("p.bucheron")) {
			
				p.closeInventory();
				
				// This sends "Manuadd <name> bucheron" from the console. The group change and the
				// kit swap below happen in the same click.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "Manuadd " + name + " bucheron");
				
				// Removes the starter kits of the other two jobs, then an earlier lumberjack kit, so
				// that a player keeps only the new job's kit. The beef is removed only when at least 3
				// are held, and then exactly 3 are taken.
				if (p.getInventory().contains(Material.COOKED_BEEF, 3)) {
					p.getInventory().removeItem(new ItemStack(Material.COOKED_BEEF, 3));
					
				} 
				
				if (p.getInventory().contains(Material.STONE_PICKAXE, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.STONE_PICKAXE, 1));
				} 
				
				if (p.getInventory().contains(Material.LEATHER_LEGGINGS, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.LEATHER_LEGGINGS, 1));
				}
				
				if (p.getInventory().contains(Material.WOOD_HOE, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.WOOD_HOE, 1));
				}
				
				if  (p.getInventory().contains(Material.LEATHER_CHESTPLATE, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
				} 
				
				// These two are removed with no contains check. removeItem only returns what it
				// could not remove, and that return is ignored, so a missing axe or boots is
				// simply skipped.
				p.getInventory().removeItem(new ItemStack(Material.WOOD_AXE, 1), new ItemStack(Material.LEATHER_BOOTS, 1));
				
				// The lumberjack kit is a wooden axe, 3 cooked beef and leather boots.
				ItemStack hache = new ItemStack(Material.WOOD_AXE, 1);
				ItemStack viande = new ItemStack(Material.COOKED_BEEF, 3);
				ItemStack botte = new ItemStack(Material.LEATHER_BOOTS, 1);
				
				p.sendMessage(ChatColor.RED + "you is henceforth lumberjack");
				p.sendMessage(ChatColor.AQUA + "do : /mbucheron to open the tone menu profession");
				
				// If the inventory is full, addItem returns what did not fit and that part is not
				// given.
				p.getInventory().addItem(hache);
				p.getInventory().addItem(viande);
				p.getInventory().addItem(botte);
				
		} else {
			p.sendMessage(ChatColor.RED + "You already have a trade !");
		}
			// Inside the wood branch, so it cancels the click for both permission outcomes.
			if (e.getInventory().getTitle().equalsIgnoreCase("Job")) {
				e.setCancelled(true);
			}
		}

	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void fermier (InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		String name = p.getPlayer().getName();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Job")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.DIRT) {
			// Only citoyen holds p.fermier under the /MRp setup.
			if (p.hasPermission("p.fermier")) {
			
				p.closeInventory();
				
				// This sends "Manuadd <name> fermier" from the console before the kit is swapped.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "Manuadd " + name + " fermier");
				
				// Removes the lumberjack kit (axe, beef, boots), the miner kit (pickaxe, leggings)
				// and an earlier farmer kit before the farmer kit is given.
				if (p.getInventory().contains(Material.WOOD_AXE, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.WOOD_AXE, 1));
				
				} 
				
				// At least 3 beef must be held, and exactly 3 are taken. With 5 beef, 2 are left,
				// and the kit below brings the total back to 5.
				if (p.getInventory().contains(Material.COOKED_BEEF, 3)) {
					p.getInventory().removeItem(new ItemStack(Material.COOKED_BEEF, 3));
				
				} 
				
				if (p.getInventory().contains(Material.LEATHER_BOOTS, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.LEATHER_BOOTS, 1));
				
				} 
				
				if (p.getInventory().contains(Material.STONE_PICKAXE, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.STONE_PICKAXE, 1));
				} 
				
				if (p.getInventory().contains(Material.LEATHER_LEGGINGS, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.LEATHER_LEGGINGS, 1));
				
				} 
				
				// The earlier farmer kit is removed unconditionally; items that are missing are
				// skipped without error.
				p.getInventory().removeItem(new ItemStack(Material.WOOD_HOE, 1), new ItemStack(Material.LEATHER_CHESTPLATE, 1));
				
				ItemStack houe = new ItemStack(Material.WOOD_HOE, 1);
				ItemStack viande = new ItemStack(Material.COOKED_BEEF, 3);
				ItemStack plastron = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				
				p.sendMessage(ChatColor.RED + "you is henceforth farmer");
				p.sendMessage(ChatColor.AQUA + "do: /mfermier to open the tone menu profession");
				// The farmer kit is a wooden hoe, 3 cooked beef and a leather chestplate.
				p.getInventory().addItem(houe);
				p.getInventory().addItem(viande);
				p.getInventory().addItem(plastron);
				
		} else {
			p.sendMessage(ChatColor.RED + "You already have a trade !");
		}
			if (e.getInventory().getTitle().equalsIgnoreCase("Job")) {
				e.setCancelled(true);
			}
		}

	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void mineur (InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		String name = p.getPlayer().getName();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Job")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.STONE) {
			// Only citoyen holds p.mineur under the /MRp setup.
			if (p.hasPermission("p.mineur")) {
			
				p.closeInventory();
				
				// This sends "Manuadd <name> mineur" from the console before the kit is swapped.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "Manuadd " + name + " mineur");
				
				// Removes the lumberjack kit, the farmer kit (hoe, chestplate) and an earlier miner
				// kit before the miner kit is given.
				if (p.getInventory().contains(Material.WOOD_AXE, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.WOOD_AXE, 1));
				
				} 
				
				if (p.getInventory().contains(Material.COOKED_BEEF, 3)) {
					p.getInventory().removeItem(new ItemStack(Material.COOKED_BEEF, 3));
					
				} 
				
				if (p.getInventory().contains(Material.LEATHER_BOOTS, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.LEATHER_BOOTS, 1));
					
				} 
				
				if (p.getInventory().contains(Material.LEATHER_CHESTPLATE, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
					
				} 
				
				if (p.getInventory().contains(Material.WOOD_HOE, 1)) {
					p.getInventory().removeItem(new ItemStack(Material.WOOD_HOE, 1));
					
				} 
				
				// The earlier miner kit is removed unconditionally; a missing pickaxe or leggings
				// is skipped.
				p.getInventory().removeItem(new ItemStack(Material.STONE_PICKAXE, 1), new ItemStack(Material.LEATHER_LEGGINGS, 1));
				
				ItemStack pioche = new ItemStack(Material.STONE_PICKAXE, 1);
				ItemStack viande = new ItemStack(Material.COOKED_BEEF, 3);
				ItemStack pantalon = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				
				p.sendMessage(ChatColor.RED + "henceforth you is minor");
				p.sendMessage(ChatColor.AQUA + "do: /mmineur to open the tone menu profession");
				// The miner kit is a stone pickaxe, 3 cooked beef and leather leggings. What does
				// not fit in the inventory is not given.
				p.getInventory().addItem(pioche);
				p.getInventory().addItem(viande);
				p.getInventory().addItem(pantalon);
				
		} else {
			p.sendMessage(ChatColor.RED + "You already have a trade !");
		}
			if (e.getInventory().getTitle().equalsIgnoreCase("Job")) {
				e.setCancelled(true);
			}
		}

	}
	@EventHandler
	public void entreprise(InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		
		// Stone in the MineRp menu is the Business item; stone in the Job menu is handled by
		// mineur instead, because the titles differ.
		if (e.getInventory().getTitle().equalsIgnoreCase("MineRp")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.STONE) {
			if (p.hasPermission("p.minerp")) {
		
				// The title "Business" ties this menu to cree (dirt in slot 0) and fermer
				// (redstone block in slot 1).
				Inventory entreprise = Bukkit.createInventory(null, 9, "Business");
			
				ItemStack cree = new ItemStack(Material.DIRT, 1);
				ItemMeta ce = cree.getItemMeta();
				ce.setDisplayName(ChatColor.AQUA + "Create");
				cree.setItemMeta(ce);

				ItemStack fermer = new ItemStack(Material.REDSTONE_BLOCK, 1);
				ItemMeta fr = fermer.getItemMeta();
				fr.setDisplayName(ChatColor.AQUA + "Close");
				fermer.setItemMeta(fr);
				

				entreprise.setItem(0, cree);
				entreprise.setItem(1, fermer);
			
				p.openInventory(entreprise);
		} else {
			p.sendMessage(ChatColor.RED + "You is not a citizen you do not have the right !");
			}
			// Inside the stone branch, so the click is cancelled for both permission outcomes.
			if (e.getInventory().getTitle().equalsIgnoreCase("MineRp")) {
				e.setCancelled(true);
			}
		}

	}
	@EventHandler
	public void cree (InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Business")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.DIRT) {
			// p.entreprise is given to every group by the /MRp setup.
			if (p.hasPermission("p.entreprise")) {
				p.closeInventory();
				// Nothing is created here; the player is only pointed to another command.
				p.sendMessage("do /create ( on your company's name to a created .");
		} else {
			p.sendMessage(ChatColor.RED + "You already have a business !");
		}
			if (e.getInventory().getTitle().equalsIgnoreCase("Business")) {
				e.setCancelled(true);
			}
		}

	}

	@EventHandler
	public void fermer (InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		String name = p.getPlayer().getName();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Business")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
			// The "Close" button needs p.fentreprise.
			if (p.hasPermission("p.fentreprise")) {
			
				p.closeInventory();
	
				// Closing a business moves the player back into the citoyen group by a console
				// command.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "Manuadd " + name + " citoyen");
				
				p.sendMessage("Thou has shut thy company");
				
		} else {
			p.sendMessage(ChatColor.RED + "You have no business !");
		}
			if (e.getInventory().getTitle().equalsIgnoreCase("Business")) {
				e.setCancelled(true);
			}
		}

	}
	

	@EventHandler
	public void mBucheron(PlayerCommandPreprocessEvent e) {
			
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");
			
		// For example, "/mbucheron x" splits to args[0] = "/mbucheron", which matches.
		if (args[0].equalsIgnoreCase("/mbucheron")) {
			if (p.hasPermission("p.mbucheron")) {
				// The title "Lumberjack" ties this menu to bPaye, bvendre and bdemi. The gold
				// block (pay), wood (sell) and redstone block (resign) are shared with the other
				// job menus, so only the title tells them apart.
				Inventory bucheron = Bukkit.createInventory(null, 9, "Lumberjack");
					
				ItemStack paye = new ItemStack(Material.GOLD_BLOCK, 1);
				ItemMeta or = paye.getItemMeta();
				or.setDisplayName(ChatColor.GOLD + "Paid");
				paye.setItemMeta(or);

				ItemStack vendre = new ItemStack(Material.WOOD, 1);
				ItemMeta v = vendre.getItemMeta();
				v.setDisplayName(ChatColor.BOLD + "Sale");
				vendre.setItemMeta(v);
				
				ItemStack demis = new ItemStack(Material.REDSTONE_BLOCK, 1);
				ItemMeta d = demis.getItemMeta();
				d.setDisplayName(ChatColor.RED + "to resign");
				demis.setItemMeta(d);

				bucheron.setItem(0, paye);
				bucheron.setItem(1, vendre);
				bucheron.setItem(2, demis);
							
				p.openInventory(bucheron);
			} else {
				p.sendMessage(ChatColor.RED + "You is not lumberjack !");
			}
				// The command is cancelled whether or not the player has p.mbucheron.
				e.setCancelled(true);
			}

	}
	
	@EventHandler
	public void mfermier(PlayerCommandPreprocessEvent e) {
			
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");
			
		if (args[0].equalsIgnoreCase("/mfermier")) {
			// p.mfermier is given only to the fermier group by the /MRp setup.
			if (p.hasPermission("p.mfermier")) {
				// The title "Farmer" ties this menu to fPaye, fvendre and fdemi.
				Inventory fermier = Bukkit.createInventory(null, 9, "Farmer");
					
				ItemStack paye = new ItemStack(Material.GOLD_BLOCK, 1);
				ItemMeta or = paye.getItemMeta();
				or.setDisplayName(ChatColor.GOLD + "Paid");
				paye.setItemMeta(or);

				ItemStack vendre = new ItemStack(Material.WOOD, 1);
				ItemMeta v = vendre.getItemMeta();
				v.setDisplayName(ChatColor.BOLD + "Sale");
				vendre.setItemMeta(v);
				
				ItemStack demis = new ItemStack(Material.REDSTONE_BLOCK, 1);
				ItemMeta d = demis.getItemMeta();
				d.setDisplayName(ChatColor.RED + "to resign");
				demis.setItemMeta(d);

				fermier.setItem(0, paye);
				fermier.setItem(1, vendre);
				fermier.setItem(2, demis);
							
				p.openInventory(fermier);
			} else {
				p.sendMessage(ChatColor.RED + "you is not farmer !");
			}
				// The command is cancelled in both branches.
				e.setCancelled(true);
			}

	}
	
	@EventHandler
	public void mMineur(PlayerCommandPreprocessEvent e) {
			
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");
			
		if (args[0].equalsIgnoreCase("/mmineur")) {
			// p.mmineur is given only to the mineur group by the /MRp setup.
			if (p.hasPermission("p.mmineur")) {
				// The title "Minor" ties this menu to mPaye, mvendre and mdemi.
				Inventory mineur = Bukkit.createInventory(null, 9, "Minor");
					
				ItemStack paye = new ItemStack(Material.GOLD_BLOCK, 1);
				ItemMeta or = paye.getItemMeta();
				or.setDisplayName(ChatColor.GOLD + "Paid");
				paye.setItemMeta(or);

				ItemStack vendre = new ItemStack(Material.WOOD, 1);
				ItemMeta v = vendre.getItemMeta();
				v.setDisplayName(ChatColor.BOLD + "Sale");
				vendre.setItemMeta(v);
				
				ItemStack demis = new ItemStack(Material.REDSTONE_BLOCK, 1);
				ItemMeta d = demis.getItemMeta();
				d.setDisplayName(ChatColor.RED + "to resign");
				demis.setItemMeta(d);

				mineur.setItem(0, paye);
				mineur.setItem(1, vendre);
				mineur.setItem(2, demis);
							
				p.openInventory(mineur);
			} else {
				p.sendMessage(ChatColor.RED + "you is not minor !");
			}
				// The command is cancelled in both branches.
				e.setCancelled(true);
			}

	}
	
	
	
	//Bucheron
	@EventHandler
	public void bPaye(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// Clicking the Paid button only closes the menu. The cancel below then covers any click in
		// that menu, so items can't be taken out.
		if (e.getInventory().getTitle().equalsIgnoreCase("Lumberjack")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.GOLD_BLOCK) {
			p.closeInventory();
		}
		if (e.getInventory().getTitle().equalsIgnoreCase("Lumberjack")) {
			e.setCancelled(true);
		}
	}
	//Fermier
	@EventHandler
	public void fPaye(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Farmer")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.GOLD_BLOCK) {
			p.closeInventory();
		}
		// Cancels any click in the Farmer menu. This also covers the sell and resign buttons,
		// because their handlers do not cancel.
		if (e.getInventory().getTitle().equalsIgnoreCase("Farmer")) {
			e.setCancelled(true);
		}
	}
	//Mineur
	@EventHandler
	public void mPaye(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Minor")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.GOLD_BLOCK) {
			p.closeInventory();
		}
		// Cancels any click in the Minor menu, which also covers mvendre and mdemi.
		if (e.getInventory().getTitle().equalsIgnoreCase("Minor")) {
			e.setCancelled(true);
		}
	}
	
	//Vendre
	@EventHandler
	public void bvendre(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// This handler does not cancel the click; bPaye cancels every click in the Lumberjack
		// menu.
		if (e.getInventory().getTitle().equalsIgnoreCase("Lumberjack")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.WOOD) {
			p.closeInventory();
			// contains(Material) is true when at least one stack of that type is held, and exactly
			// one item is taken. With 10 planks, 9 remain.
			if (p.getInventory().contains(Material.WOOD)) {
				p.getInventory().removeItem(new ItemStack(Material.WOOD,1));
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "");
		} else {
			p.sendMessage(ChatColor.RED + "You can not sell wood because you do not !");
			}
		}
	}
	//fermier
	@EventHandler
	public void fvendre(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// The sell button is wood in every job menu; in the Farmer menu it takes hay blocks, not
		// wood.
		if (e.getInventory().getTitle().equalsIgnoreCase("Farmer")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.WOOD) {
			p.closeInventory();
			// Exactly one hay block is removed when at least one is held; otherwise the player
			// gets the refusal message.
			if (p.getInventory().contains(Material.HAY_BLOCK)) {
				p.getInventory().removeItem(new ItemStack(Material.HAY_BLOCK,1));
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "");
		} else {
			p.sendMessage(ChatColor.RED + "You can not sell hay because you do not !");
			}
		}
	}
	//Mineur
	@EventHandler
	public void mvendre(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Minor")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.WOOD) {
			p.closeInventory();
			// Exactly one iron block is removed when at least one is held.
			if (p.getInventory().contains(Material.IRON_BLOCK)) {
				p.getInventory().removeItem(new ItemStack(Material.IRON_BLOCK,1));
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "");
		} else {
			p.sendMessage(ChatColor.RED + "You can not sell iron because you do not !");
			}
		}
	}
	//Demission
	@EventHandler
	public void bdemi(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String name = p.getPlayer().getName();
		
		// This handler does not cancel the click; bPaye cancels every click in the Lumberjack
		// menu.
		if (e.getInventory().getTitle().equalsIgnoreCase("Lumberjack")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
			p.closeInventory();
			// This sends "Manuadd <name> citoyen", which puts the player back in the citoyen
			// group. The starter kit stays in the inventory and is removed only when a new job is
			// chosen.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "Manuadd " + name + " citoyen");
			p.sendMessage(ChatColor.GREEN + "you has your job antiquity");
		}
	}
	//Demission Fermier
	@EventHandler
	public void fdemi(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String name = p.getPlayer().getName();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Farmer")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
			p.closeInventory();
			// This sends "Manuadd <name> citoyen" from the console; the farmer kit is left in
			// place.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "Manuadd " + name + " citoyen");
			p.sendMessage(ChatColor.GREEN + "you has your job antiquity");
		}
	}
	//Demission Mineur
	@EventHandler
	public void mdemi(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String name = p.getPlayer().getName();
		
		if (e.getInventory().getTitle().equalsIgnoreCase("Minor")
				&& e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
			p.closeInventory();
			// This sends "Manuadd <name> citoyen" from the console; the miner kit is left in
			// place.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "Manuadd " + name + " citoyen");
			p.sendMessage(ChatColor.GREEN + "you has your job antiquity");
		}
	}

	}
