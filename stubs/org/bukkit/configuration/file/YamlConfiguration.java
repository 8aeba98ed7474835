// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.io.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try(FileReader reader = new FileReader(file)) {
            // Nested YAML stays nested under its top-level key, so dotted paths do not reach it as
            // they would in Bukkit.
            config.putAll(new Yaml().load(reader));
        } catch(IOException e) {
        }
        return config;
    }
}
