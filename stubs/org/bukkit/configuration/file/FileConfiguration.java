// Stand-in for the Minecraft server's API.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, String> {
    public String getString(String path) {
        return get(path);
    }

    /**
     * Keeps dotted paths flat, unlike Bukkit's nested sections.
     */
    public void set(String path, String value) {
        put(path, value);
    }
}
