/*
 * Gives worn boots a particle effect and keeps them from wearing out. On every move by a player
 * who is not in creative mode, it resets the boots' durability. It then compares their display
 * name, ignoring case, with the coloured names set in BootsInv. Each match plays that boots'
 * effect to the player.
 */
package de.braratra.pixelboots;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {
	
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(p.getGameMode() != GameMode.CREATIVE){
			if(p.getInventory().getBoots() != null){
				// Setting durability to zero on each move undoes any wear, so the boots never
				// break.
				e.getPlayer().getInventory().getBoots().setDurability((short) 0);
				// Boots without a custom name get the durability reset but no effect.
				if(!p.getInventory().getBoots().getItemMeta().hasDisplayName()){
					return;
				}
				// The compare includes colour codes, so a name with the right text but a different
				// colour matches nothing and plays no effect.
				if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§4LoveBoots")){
					p.playEffect(p.getLocation(), Effect.HEART, 12);
				}else if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§cLavaBoots")){
					p.playEffect(p.getLocation(), Effect.LAVA_POP, 12);
				}else if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§eMusicBoots")){
					p.playEffect(p.getLocation(), Effect.NOTE, 12);
				}else if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§5EnderBoots")){
					p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 12);
				}else if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§fCloudBoots")){
					p.playEffect(p.getLocation(), Effect.EXPLOSION, 12);
				}else if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§9WaterBoots")){
					p.playEffect(p.getLocation(), Effect.WATERDRIP, 12);
				}else if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§8AngryBoots")){
					p.playEffect(p.getLocation(), Effect.VILLAGER_THUNDERCLOUD, 12);
				}else if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§aHappyBoots")){
					p.playEffect(p.getLocation(), Effect.HAPPY_VILLAGER, 12);
				}
			}
		}
	}

}
