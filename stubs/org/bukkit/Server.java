// Stand-in for the Minecraft server: runs the plug-in on lines from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new HashMap<>();
    private Map<?, ?> commands;
    private JavaPlugin plugin;

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public void dispatchCommand(Player sender, String commandLine) {
        String[] words = commandLine.split(" ");
        if (commands.containsKey(words[0])) {
            plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private Player join(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, this, Bukkit.createInventory(null, 36, "Player")));
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        server.commands = (Map<?, ?>) description.get("commands");
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        server.plugin.init(server, args[0] + "/plugins/" + description.get("name"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            if (words[0].equals("give")) {
                words = words[1].split(" ");
                server.join(words[0]).getInventory().addItem(new ItemStack(words[1], Integer.parseInt(words[2])));
            } else {
                server.join(words[0]).chat(words[1]);
            }
        }
    }
}
