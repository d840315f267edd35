// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	private final String name;
	private final List<String> permissions;
	private final Location location = new Location();
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory open;

	public Player(String name, List<String> permissions){
		this.name = name;
		this.permissions = permissions;
	}

	/**
	 * Only an exact match in the list counts, where Bukkit resolves permissions through
	 * attachments and defaults.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public GameMode getGameMode(){
		return gameMode;
	}

	public void setGameMode(GameMode gameMode){
		this.gameMode = gameMode;
	}

	public Location getLocation(){
		return location;
	}

	public PlayerInventory getInventory(){
		return inventory;
	}

	/**
	 * Gives null when nothing is open, where Bukkit returns an InventoryView, the player's own one
	 * then.
	 */
	public Inventory getOpenInventory(){
		return open;
	}

	@Override
	public void sendMessage(String message){
		System.out.println(name + ": " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch){
		System.out.println(name + " hears " + sound);
	}

	public void playEffect(Location location, Effect effect, int data){
		System.out.println(name + " sees " + effect + " at " + location);
	}

	public void openInventory(Inventory inventory){
		open = inventory;
		System.out.println(name + " opens " + inventory.getName());
		for(int slot = 0; slot < inventory.getSize(); slot++){
			if(inventory.getItem(slot) != null){
				System.out.println("  " + slot + ": " + inventory.getItem(slot));
			}
		}
	}

	public void closeInventory(){
		open = null;
		System.out.println(name + " closes the inventory");
	}

	public static class Location {

		public int x, y = 64, z;

		@Override
		public String toString(){
			return x + "," + y + "," + z;
		}

	}

	public class PlayerInventory extends Inventory {

		private ItemStack boots;

		PlayerInventory(){
			super(36, "Inventory");
		}

		public ItemStack getBoots(){
			return boots;
		}

		public void setBoots(ItemStack boots){
			this.boots = boots;
			System.out.println(boots == null ? name + " takes the boots off" : name + " wears " + boots);
		}

	}

}
