// Stand-in for the Minecraft server: runs the plug-in on lines from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public Player getPlayer(String name) {
        // Matches exact names only, while Bukkit also matches a case-insensitive name prefix.
        return players.get(name);
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // Every line reaches the single plug-in, while Bukkit looks up registered commands.
        plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private Player join(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, this, Bukkit.createInventory(null, 41, "Player")));
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        server.plugin.init(server, args[0] + "/plugins/" + description.get("name"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            if (words[0].equals("give")) {
                words = words[1].split(" ");
                server.join(words[0]).getInventory().addItem(new ItemStack(words[1], Integer.parseInt(words[2])));
            } else if (words[0].equals("console")) {
                server.dispatchCommand(System.out::println, words[1]);
            } else {
                server.join(words[0]).chat(words[1]);
            }
        }
    }
}
