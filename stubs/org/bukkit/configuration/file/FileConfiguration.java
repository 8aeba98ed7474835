// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    /**
     * Paths are not split at dots as in Bukkit: "MySQL.HOST" is a single key.
     */
    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public void set(String path, Object value) {
        put(path, value);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(this));
    }
}
