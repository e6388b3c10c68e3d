// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public record Player(String name, Server server, List<String> permissions) implements CommandSender {

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Only listed nodes count here; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void setHealth(double health) {
		System.out.println(name + " health " + health);
	}

	public void setFoodLevel(int food) {
		System.out.println(name + " food " + food);
	}

	public void setFireTicks(int ticks) {
		System.out.println(name + " fire ticks " + ticks);
	}
}
