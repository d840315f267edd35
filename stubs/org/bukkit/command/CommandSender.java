// Stand-in for the Bukkit 1.8 API.
package org.bukkit.command;

public class CommandSender {

	public void sendMessage(String message){
		System.out.println(message);
	}

}
