// Stand-in for the server: loads the plugin, then a person acts as a player on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit declares Server as an interface. This class instead drives the plugin: main loads it from
 * plugin.yml, acts out standard-input lines until stop, then disables it.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.load(yml);
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		Player p = null;
		for(String line; (line = in.readLine()) != null && !line.equals("stop");){
			String[] w = line.split(" ", 3);
			try{
				switch(w[0]){
				case "join":
					p = new Player(w[1], w.length > 2 ? Arrays.asList(w[2].split(",")) : Collections.<String>emptyList());
					break;
				case "gamemode":
					p.setGameMode(GameMode.valueOf(w[1].toUpperCase()));
					break;
				case "give":
					ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
					if(w.length > 2){
						ItemMeta meta = boots.getItemMeta();
						meta.setDisplayName(w[2]);
						boots.setItemMeta(meta);
					}
					p.getInventory().setItem(Integer.parseInt(w[1]), boots);
					break;
				case "click":
					if(p.getOpenInventory() == null){
						System.out.println("Nothing is open");
					}else{
						server.call(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(w[1])), "The click");
					}
					break;
				case "move":
					// Moving only adds 1 to x, so the n-th move is at n,64,0.
					p.getLocation().x++;
					server.pluginManager.callEvent(new PlayerMoveEvent(p));
					break;
				case "drop":
					int slot = Integer.parseInt(w[1]);
					if(p.getInventory().getItem(slot) == null){
						System.out.println("Slot " + slot + " is empty");
					}else if(!server.call(new PlayerDropItemEvent(p.getInventory().getItem(slot)), "The drop")){
						p.getInventory().setItem(slot, null);
					}
					break;
				default:
					CommandSender sender = line.startsWith("/") ? Objects.requireNonNull(p) : Bukkit.getConsoleSender();
					String[] words = line.substring(line.startsWith("/") ? 1 : 0).split(" ");
					Command command = plugin.getCommand(words[0].toLowerCase());
					if(command == null){
						sender.sendMessage("Unknown command. Type \"/help\" for help.");
					}else{
						command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
					}
				}
			}catch(RuntimeException e){
				System.out.println("Could not do '" + line + "': " + (p == null ? "join a player first" : e));
			}
		}
		plugin.onDisable();
	}

	private boolean call(Event event, String what){
		pluginManager.callEvent(event);
		System.out.println(what + (event.isCancelled() ? " was cancelled" : " went through"));
		return event.isCancelled();
	}

}
