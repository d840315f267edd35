/*
 * Builds the boots selection menu and opens it for one player. It makes a set of named, dyed
 * leather boots and a barrier item, places them in a single-chest inventory titled
 * "§2Pixel§7Boots", and shows that inventory. The title and the item names are used as keys
 * elsewhere. The click handler finds this menu by its title. The move handler picks a particle
 * effect by the exact display name. Permission nodes come from each name with its colour codes
 * removed and lower-cased.
 */
package de.braratra.pixelboots;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class BootsInv {

	public static void bootsInv(Player p){
		
		ItemStack loveBoots = new ItemStack(Material.LEATHER_BOOTS);
		// Each pair below sets both the display name and the colour on its meta, so no value from
		// the meta it started from is kept in what it sets.
		LeatherArmorMeta bootsmeta1 = (LeatherArmorMeta) loveBoots.getItemMeta();
		// Changing a display name here also changes its permission node ("§4LoveBoots" gives
		// "pixelboots.loveboots"), and it must still match the string MoveListener compares.
		bootsmeta1.setDisplayName("§4LoveBoots");
		bootsmeta1.setColor(Color.RED);
		loveBoots.setItemMeta(bootsmeta1);
		
		ItemStack lavaBoots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta bootsmeta2 = (LeatherArmorMeta) loveBoots.getItemMeta();
		bootsmeta2.setDisplayName("§cLavaBoots");
		bootsmeta2.setColor(Color.ORANGE);
		lavaBoots.setItemMeta(bootsmeta2);
		
		ItemStack musicBoots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta bootsmeta3 = (LeatherArmorMeta) loveBoots.getItemMeta();
		bootsmeta3.setDisplayName("§eMusicBoots");
		bootsmeta3.setColor(Color.YELLOW);
		musicBoots.setItemMeta(bootsmeta3);
		
		ItemStack enderBoots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta bootsmeta4 = (LeatherArmorMeta) loveBoots.getItemMeta();
		bootsmeta4.setDisplayName("§5EnderBoots");
		bootsmeta4.setColor(Color.PURPLE);
		enderBoots.setItemMeta(bootsmeta4);
		
		ItemStack happyBoots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta bootsmeta5 = (LeatherArmorMeta) loveBoots.getItemMeta();
		bootsmeta5.setDisplayName("§aHappyBoots");
		bootsmeta5.setColor(Color.LIME);
		happyBoots.setItemMeta(bootsmeta5);
		
		ItemStack cloudBoots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta bootsmeta6 = (LeatherArmorMeta) loveBoots.getItemMeta();
		bootsmeta6.setDisplayName("§fCloudBoots");
		bootsmeta6.setColor(Color.WHITE);
		cloudBoots.setItemMeta(bootsmeta6);
		
		ItemStack waterBoots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta bootsmeta7 = (LeatherArmorMeta) loveBoots.getItemMeta();
		bootsmeta7.setDisplayName("§9WaterBoots");
		bootsmeta7.setColor(Color.BLUE);
		waterBoots.setItemMeta(bootsmeta7);
		
		ItemStack angryBoots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta bootsmeta8 = (LeatherArmorMeta) loveBoots.getItemMeta();
		bootsmeta8.setDisplayName("§8AngryBoots");
		bootsmeta8.setColor(Color.GRAY);
		angryBoots.setItemMeta(bootsmeta8);

		ItemStack happyBoots2 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta bootsmeta9 = (LeatherArmorMeta) loveBoots.getItemMeta();
		bootsmeta9.setDisplayName("§aHappyBoots");
		bootsmeta9.setColor(Color.LIME);
		happyBoots2.setItemMeta(bootsmeta9);
		
		// The barrier's stripped, lower-cased name is also checked as a permission
		// ("pixelboots.take the boots off") unless the player has "pixelboots.*".
		ItemStack barrier = new ItemStack(Material.BARRIER);
		ItemMeta barrierMeta = barrier.getItemMeta();
		barrierMeta.setDisplayName("§cTake the boots off");
		barrier.setItemMeta(barrierMeta);
		
		// A chest inventory has 27 slots in three rows of nine. Slots 1 to 7 fill the top row
		// except its ends, 13 is the middle of row two, and 22 the middle of row three.
		Inventory inv = Bukkit.createInventory(null, InventoryType.CHEST, "§2Pixel§7Boots");
		inv.setItem(1, loveBoots);
		inv.setItem(2, lavaBoots);
		inv.setItem(3, musicBoots);
		inv.setItem(4, enderBoots);
		inv.setItem(5, cloudBoots);
		inv.setItem(6, waterBoots);
		inv.setItem(7, angryBoots);
		inv.setItem(13, happyBoots2);
		inv.setItem(22, barrier);
		
		p.openInventory(inv);
	}

}
