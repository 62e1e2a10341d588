// Stand-in for the game server: loads plugins/*.jar, enables each plugin and runs console commands.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private static final Map<String, PluginCommand> COMMANDS = new HashMap<>();

	public static void main(String[] args) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<>();
		for(File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			JavaPlugin plugin = load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader()));
			plugin.onEnable();
			plugins.add(plugin);
		}
		//The console holds every permission and prints what it is sent
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
			PluginCommand command = COMMANDS.get(words[0]);
			if(command != null) {
				command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
			} else if(!words[0].isEmpty()) {
				System.out.println("Unknown command: " + words[0]);
			}
		}
		for(JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	//Reads plugin.yml, creates the main class, hands it its name and commands and calls onLoad
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> commands = new HashMap<>();
		((Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of())).forEach((name, entry) ->
				commands.put(name, new PluginCommand(name, entry == null ? null : (String) entry.get("usage"))));
		// Only command names go into the lookup; any aliases listed in plugin.yml are ignored in
		// this stub, whereas the game server registers them as well.
		COMMANDS.putAll(commands);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"), commands);
		plugin.onLoad();
		return plugin;
	}
}
