// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;
	private short durability;

	public ItemStack(Material type){
		this.type = type;
	}

	public Material getType(){
		return type;
	}

	public ItemMeta getItemMeta(){
		// Gives a meta even for AIR, where Bukkit gives null.
		return meta != null ? meta.clone() : type == Material.LEATHER_BOOTS ? new LeatherArmorMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta){
		this.meta = meta.clone();
	}

	public boolean hasItemMeta(){
		return meta != null;
	}

	public short getDurability(){
		return durability;
	}

	public void setDurability(short durability){
		this.durability = durability;
	}

	@Override
	public String toString(){
		return type + (meta != null ? " " + meta : "");
	}

}
