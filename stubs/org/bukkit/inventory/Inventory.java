// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

/**
 * A class here; Bukkit's Inventory is an interface.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name){
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public int getSize(){
		return items.length;
	}

	public ItemStack getItem(int slot){
		return items[slot];
	}

	public void setItem(int slot, ItemStack item){
		items[slot] = item;
	}

}
