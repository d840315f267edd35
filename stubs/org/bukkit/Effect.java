// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum Effect {
	HEART, LAVA_POP, NOTE, ENDER_SIGNAL, EXPLOSION, WATERDRIP, VILLAGER_THUNDERCLOUD, HAPPY_VILLAGER
}
