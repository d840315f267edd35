// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum Color {
	RED, ORANGE, YELLOW, PURPLE, LIME, WHITE, BLUE, GRAY
}
