// Stand-in for a Minecraft server: loads the plug-in and plays input lines.
package org.bukkit;

import java.nio.file.Path;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Command> commands = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();
	final StringBuilder out = new StringBuilder();
	final CommandSender console = text -> out.append(text + "\n");
	final JavaPlugin plugin;

	public Server(Path pluginsFolder) throws Exception {
		Map<String, Map<String, ?>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for(String name : description.get("commands").keySet()) commands.put(name, new Command(name));
		plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
		plugin.init(this, pluginsFolder.resolve("" + description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(Path.of("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) System.out.print(server.run(in.nextLine()));
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public Command getCommand(String name) { return commands.get(name); }

	// Plays "op NAME", "NAME /command ARGS", "/command ARGS" or "NAME hits NAME"; returns what it printed.
	public String run(String line) {
		String[] words = line.split(" ");
		// A line that begins with a slash comes from the console; otherwise its first word names
		// the player.
		int at = words[0].startsWith("/") ? 0 : 1;
		try {
			if(words[0].equals("op")) player(words[1]).op = true;
			else if(words[at].startsWith("/")) commands.get(words[at].substring(1)).execute(at == 0 ? console : player(words[0]), words[at].substring(1), Arrays.copyOfRange(words, at + 1, words.length));
			else if(words[1].equals("hits")) pluginManager.callEvent(new EntityDamageByEntityEvent(entity(words[0]), entity(words[2])));
		} catch(Exception e) {
			// Failures are printed instead of thrown. A handler's exception arrives wrapped by
			// Method.invoke, so its cause is what gets printed.
			out.append((e.getCause() != null ? e.getCause() : e) + "\n");
		}
		String printed = out.toString();
		out.setLength(0);
		return printed;
	}

	Player player(String name) { return players.computeIfAbsent(name, n -> new Player(n, out)); }

	// A name that no player has used is a mob.
	Entity entity(String name) { return players.containsKey(name) ? players.get(name) : new Entity() {}; }
}
