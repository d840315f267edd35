/*
 * Handles the "pixelboots" command by opening the boots menu for permitted players. Other players
 * get the configured no-permission message, and non-player senders get a console notice.
 */
package de.braratra.pixelboots;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BootsInvCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("pixelboots.boots") || p.hasPermission("pixelboots.*")){
				BootsInv.bootsInv(p);
				p.playSound(p.getLocation(), Sound.CLICK, 3, 2);
			}else{
				// The text comes from the "nopermissions" config key, with '&' colour codes turned
				// into section-sign codes.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', PixelBoots.plugin.getConfig().getString("nopermissions")));
			}
		}else{
			Bukkit.getConsoleSender().sendMessage("§cThis command is §4§nonly §cfor Players.");
		}
		// Returning true in every branch stops Bukkit from sending the command's usage text.
		return true;
	}

}
