/*
 * Makes the boots menu work and keeps the plugin's boots from being moved or dropped. A click in
 * the top part of the menu is always cancelled. Then the clicked item's stripped name is checked
 * as a permission, and the boots are worn or taken off. A second check cancels any click, in
 * either part of the open menu, on an item whose stripped name is in PixelBoots.itemnames.
 */
package de.braratra.pixelboots;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class InventoryClick implements Listener {
	
	
	/**
	 * Read once when the listener is built, so PixelBoots.plugin must already be set and its
	 * config loaded. onEnable does both before registerEvents.
	 */
	public String prefix = ChatColor.translateAlternateColorCodes('&', PixelBoots.plugin.getConfig().getString("prefix"));
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		// Casts without a check, so it assumes that every clicker is a player.
		Player p = (Player) e.getWhoClicked();
		
		if(e.getInventory().getName().equalsIgnoreCase("§2Pixel§7Boots")){
			// only clicks inside the top (boots) inventory
			if(e.getCurrentItem() != null && e.getSlot()== e.getRawSlot()){
				e.setCancelled(true);
				if(e.getCurrentItem().getType() != Material.AIR &&  p.getGameMode() != GameMode.CREATIVE){
					// For example, a click on "§cLavaBoots" needs "pixelboots.lavaboots" or
					// "pixelboots.*".
					if(p.hasPermission("pixelboots."+ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName().toLowerCase())) || p.hasPermission("pixelboots.*")){
						if(e.getCurrentItem().getType() == Material.BARRIER){
							p.closeInventory();
							p.playSound(p.getLocation(), Sound.CLICK, 3, 2);
							p.getInventory().setBoots(null);
							p.sendMessage(prefix + "§7You took your boots §coff§7.");
						}else if(e.getCurrentItem().getType() == Material.LEATHER_BOOTS){
							p.closeInventory();
							// Puts the clicked menu stack itself into the boots slot. The menu is
							// closed first.
							p.getInventory().setBoots(e.getCurrentItem());
							p.playSound(p.getLocation(), Sound.LEVEL_UP , 3, 2);
							p.sendMessage(prefix+"§7You attract " +e.getCurrentItem().getItemMeta().getDisplayName()+" §7on.");
						}
					}else{
						p.closeInventory();
						p.playSound(p.getLocation(), Sound.CLICK, 3, 2);
						p.sendMessage(prefix +"§cYou are not allowed to wear this boots.");
					}
				}
			}
			// This check is not limited to the top slots, so it also blocks moving worn boots from
			// the player's own inventory while the menu is open.
			if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()
					&& PixelBoots.itemnames.contains(ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()))){
				e.setCancelled(true);
			}
		}
	}
	
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		// The same name list stops these items from being dropped anywhere, whether or not the
		// menu is open.
		if(PixelBoots.itemnames.contains(ChatColor.stripColor(e.getItemDrop().getItemStack().getItemMeta().getDisplayName()))){
			e.setCancelled(true);
		}
	}

}
