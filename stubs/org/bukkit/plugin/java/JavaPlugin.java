// Stand-in for the Minecraft server's API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private Path configFile;

    public void init(Server server, String folder) throws IOException {
        this.server = server;
        configFile = Files.createDirectories(Path.of(folder)).resolve("config.yml");
        // Loads config.yml once, without Bukkit's jar defaults.
        if (Files.exists(configFile)) {
            config.putAll(new Yaml().load(Files.readString(configFile)));
        }
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            // A failed write throws here, whereas Bukkit's saveConfig logs it.
            Files.writeString(configFile, new Yaml().dump(config));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
