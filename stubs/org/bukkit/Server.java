// Stand-in for a Bukkit server: players from the arguments, commands from standard input.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();

	public Player getPlayer(String name) {
		// Matches only the whole name, ignoring case; Bukkit's getPlayer also accepts a name
		// prefix.
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String arg : args) {
			List<String> parts = Arrays.asList(arg.split("[:,]"));
			server.players.put(parts.get(0).toLowerCase(), new Player(parts.get(0), server, parts.subList(1, parts.size())));
		}
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			Player player = server.getPlayer(words[0]);
			if (player == null || words.length < 2 || !((Map<?, ?>) description.get("commands")).containsKey(words[1])) {
				System.out.println("Unknown player or command");
			} else {
				plugin.onCommand(player, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
