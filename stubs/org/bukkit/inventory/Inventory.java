// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

import java.util.Arrays;

public record Inventory(String title, ItemStack[] contents) {
    public ItemStack[] getStorageContents() {
        return Arrays.copyOf(contents, 36);
    }

    public void setContents(ItemStack[] items) {
        System.arraycopy(items, 0, contents, 0, items.length);
    }

    public void addItem(ItemStack item) {
        // Never merges stacks, and throws when full instead of returning leftovers.
        contents[Arrays.asList(contents).indexOf(null)] = item;
    }

    @Override
    public String toString() {
        return title + " " + Arrays.stream(contents).filter(item -> item != null).toList();
    }
}
