/*
 * Implements a Bukkit plugin's command handler that lets a player open a read-out of their own or
 * another online player's main inventory, and lets each player lock or unlock that access. Lock
 * state lives in the plugin config as a string keyed by player name plus "lock". /invlock and
 * /invunlock write that key and save the config. /seeinv reads it before opening a 36-slot view
 * copied from the player's storage contents.
 */
package org.welretra;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class WelreTra extends JavaPlugin {
    public final Logger logger = Logger.getLogger("Minecraft");
    public static WelreTra plugin;
    /**
     * Every reply starts with this coloured prefix, except the plain message for "f admin".
     */
    public String msgst = ChatColor.BLUE + "[WelreTra]" + ChatColor.GREEN + " >> " + ChatColor.GOLD;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-players get a message and nothing else, because every branch below casts the sender
        // to Player.
        if (!(sender instanceof Player)) {
            sender.sendMessage(msgst + "Only players can use this.");
            return true;
        }
        Player player = (Player) sender;
        if (label.equalsIgnoreCase("seeinv")) {
            if (args.length == 0) {
                // For player "Steve" the key is "Stevelock". Only the exact string "true" counts
                // as locked; any other stored value opens the view.
                if (getConfig().getString(player.getName() + "lock") != null) {
                    if (getConfig().getString(player.getName() + "lock").equals("true")) {
                        player.sendMessage(msgst + "Your inventory is locked.");
                    } else {
                        Inventory i = player.getInventory();
                        ItemStack[] is = i.getStorageContents();
                        // The view is a new inventory filled from the storage array, not the
                        // player's own inventory object, and it is opened for the player who ran
                        // the command.
                        Inventory show = Bukkit.createInventory(player, 36, "Your inventory");
                        show.setContents(is);
                        player.openInventory(show);
                    }
                } else {
                    // No lock entry yet: store the unlocked default
                    player.chat("/invunlock");
                    Inventory i = player.getInventory();
                    ItemStack[] is = i.getStorageContents();
                    Inventory show = Bukkit.createInventory(player, 36, "Your inventory");
                    show.setContents(is);
                    player.openInventory(show);
                }
            } else if (args.length == 1) {
                // A null result, meaning no online player matched the name, is reported as "does
                // not exist".
                Player target = getServer().getPlayer(args[0]);
                if (target != null) {
                    if (target.isOnline()) {
                        if (getConfig().getString(target.getName() + "lock") != null) {
                            if (getConfig().getString(target.getName() + "lock").equals("true")) {
                                player.sendMessage(msgst + target.getName() + "'s inventory is locked.");
                            } else {
                                Inventory tinv = target.getInventory();
                                ItemStack[] con = tinv.getStorageContents();
                                Inventory show2 = Bukkit.createInventory(target, 36, "Player Inventory");
                                show2.setContents(con);
                                player.openInventory(show2);
                                player.sendMessage(msgst + "Opened " + target.getName() + "'s inventory.");
                            }
                        } else {
                            // Here the target, not the viewer, runs /invunlock, so the default
                            // "false" entry is written under the target's name.
                            target.chat("/invunlock");
                            Inventory tinv = target.getInventory();
                            ItemStack[] con = tinv.getStorageContents();
                            Inventory show2 = Bukkit.createInventory(target, 36, "Player Inventory");
                            show2.setContents(con);
                            player.openInventory(show2);
                            player.sendMessage(msgst + "Opened " + target.getName() + "'s inventory.");
                        }
                    } else {
                        player.sendMessage(msgst + "Player is not online.");
                    }
                } else {
                    player.sendMessage(msgst + "Player does not exist.");
                }
            } else {
                player.sendMessage(msgst + "Too many arguments. Should be /seeinv <player>");
            }
        }
        if (label.equalsIgnoreCase("invlock")) {
            if (args.length == 0) {
                String pname = player.getName();
                // saveConfig writes the change to the config file right away, so the lock outlasts
                // a reload of the config.
                getConfig().set(pname + "lock", "true");
                saveConfig();
            } else {
                player.sendMessage(msgst + "Too many arguments. Should be /invlock");
            }
        }
        if (label.equalsIgnoreCase("invunlock")) {
            if (args.length == 0) {
                String pname = player.getName();
                getConfig().set(pname + "lock", "false");
                saveConfig();
            } else {
                player.sendMessage(msgst + "Too many arguments. Should be /invunlock");
            }
        }
        // This branch only sends a refusal message. Any other "f" use falls through to return
        // true.
        if ((label.equalsIgnoreCase("f")) && args.length > 0 && (args[0].equals("admin"))) {
            player.sendMessage("You cannot use that command");
        }

        // Returning true on every path, including unmatched labels, keeps Bukkit from printing the
        // command's usage text.
        return true;
    }
}
