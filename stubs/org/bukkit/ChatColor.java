// Stand-in for the Minecraft server's API.
package org.bukkit;

public enum ChatColor {
    BLUE, GREEN, GOLD;

    @Override
    public String toString() {
        return "\u00a7" + "9a6".charAt(ordinal());
    }
}
