// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

	private static final String CODE = "(?i)([0-9a-fk-or])";

	public static String translateAlternateColorCodes(char alt, String text){
		// Keeps the code letter's case; Bukkit lowercases it.
		return text.replaceAll(Pattern.quote(String.valueOf(alt)) + CODE, "§$1");
	}

	public static String stripColor(String text){
		return text == null ? null : text.replaceAll("§" + CODE, "");
	}

}
