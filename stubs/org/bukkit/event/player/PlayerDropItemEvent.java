// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.player;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerDropItemEvent extends Event {

	private final Item drop;

	/**
	 * No player here, unlike Bukkit's event.
	 */
	public PlayerDropItemEvent(ItemStack stack){
		drop = new Item(stack);
	}

	public Item getItemDrop(){
		return drop;
	}

	public static class Item {

		private final ItemStack stack;

		Item(ItemStack stack){
			this.stack = stack;
		}

		public ItemStack getItemStack(){
			return stack;
		}

	}

}
