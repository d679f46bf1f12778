// Stand-in for the Minecraft server's API.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Bukkit {
    /**
     * Any size is accepted here, unlike Bukkit, which requires a multiple of 9.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(title, new ItemStack[size]);
    }
}
