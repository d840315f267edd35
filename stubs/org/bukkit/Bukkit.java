// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Bukkit {

	static Server server;
	private static final CommandSender console = new CommandSender();

	public static Server getServer(){
		return server;
	}

	public static CommandSender getConsoleSender(){
		return console;
	}

	/**
	 * Ignores holder, unlike Bukkit, which keeps it.
	 */
	public static Inventory createInventory(Object holder, InventoryType type, String title){
		return new Inventory(type.getDefaultSize(), title);
	}

}
