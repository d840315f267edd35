/*
 * Plugin entry point. It holds the shared static instance and the name list that the other classes
 * read. On enable it sets the instance and loads the config before it registers listeners and the
 * command, and then it fills the item-name list.
 */
package de.braratra.pixelboots;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PixelBoots extends JavaPlugin {

	/**
	 * Set in onEnable and read through this field by the command handler and the click listener.
	 */
	public static PixelBoots plugin;
	public static ArrayList<Player> boots = new ArrayList<Player>();
	/**
	 * Names are stored without colour codes because the listeners strip codes before calling
	 * contains. "HappyBoots" appears twice, which makes no difference to contains.
	 */
	public static ArrayList<String> itemnames = new ArrayList<String>();
	
	@Override
	public void onEnable(){
		// Must come before registerEvents, because building InventoryClick reads the prefix
		// through this field.
		plugin = this;
		loadConfig();
		registerEvents();
		registerCommands();
		addItemNames();
		Bukkit.getConsoleSender().sendMessage("§2PixelBoots §awas loaded§7.");
		Bukkit.getConsoleSender().sendMessage("§7Plugin by: §a"+this.getDescription().getAuthors());
		
	}
	
	@Override
	public void onDisable(){
		boots.clear();
		Bukkit.getConsoleSender().sendMessage("§4PixelBoots §cwas unloaded§7.");
		Bukkit.getConsoleSender().sendMessage("§7Plugin by: §c"+this.getDescription().getAuthors());
	}
	
	private void loadConfig(){
		getConfig().addDefault("prefix", "&8[&3PixelBoots&8] &7");
		getConfig().addDefault("nopermissions", "&cYou do not have permission to perform this command.");
		getConfig().addDefault("nobootspermissions", "&cYou do not have permission to perform this command.");
		
		// copyDefaults adds any keys the file lacks, and saveConfig writes the result to disk, so
		// a new config file gets all three keys.
		getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	private void registerCommands(){
		getCommand("pixelboots").setExecutor(new BootsInvCommand());
	}
	
	private void registerEvents(){
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new InventoryClick(), this);
		pm.registerEvents(new MoveListener(), this);
	}
	
	private void addItemNames(){
		itemnames.add("LoveBoots");
		itemnames.add("LavaBoots");
		itemnames.add("MusicBoots");
		itemnames.add("EnderBoots");
		itemnames.add("HappyBoots");
		itemnames.add("CloudBoots");
		itemnames.add("WaterBoots");
		itemnames.add("AngryBoots");
		itemnames.add("HappyBoots");
	}

}
