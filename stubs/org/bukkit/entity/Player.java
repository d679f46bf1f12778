// Stand-in for the Minecraft server's API.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public record Player(String name, Server server, Inventory inventory) implements CommandSender {
    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return server.getPlayer(name) == this;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void sendMessage(String message) {
        System.out.println("to " + name + ": " + message);
    }

    public void openInventory(Inventory shown) {
        System.out.println(name + " opens " + shown);
    }

    /**
     * Dispatches any message as a command, slash or not, unlike Bukkit.
     */
    public void chat(String message) {
        server.dispatchCommand(this, message.substring(1));
    }
}
