// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Player player;
	private final Inventory inventory;
	private final int rawSlot;

	/**
	 * Bukkit's constructor takes an InventoryView, slot type, click and action; this one takes
	 * only the top inventory.
	 */
	public InventoryClickEvent(Player player, Inventory inventory, int rawSlot){
		this.player = player;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
	}

	public Player getWhoClicked(){
		return player;
	}

	public Inventory getInventory(){
		return inventory;
	}

	public int getRawSlot(){
		return rawSlot;
	}

	// Past the open inventory: the player's slots 9-35, then 0-8.
	public int getSlot(){
		int own = rawSlot - inventory.getSize();
		return own < 0 ? rawSlot : own < 27 ? own + 9 : own - 27;
	}

	public ItemStack getCurrentItem(){
		return rawSlot < inventory.getSize() ? inventory.getItem(rawSlot) : player.getInventory().getItem(getSlot());
	}

}
