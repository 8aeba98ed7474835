/*
 * Bootstraps the plugin: on enable it writes a default YAML config when none exists, registers the
 * /punkte executor, then opens the MySQL connection from that config and ensures the points table
 * exists.
 */
package de.selritor.punkteapi;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public static File file = new File("plugins/PunkteAPI", "database.yml");
    /**
     * Loaded once when the class initializes, before onEnable; a missing file yields an empty
     * configuration that MainConfig then fills in memory, so ConnectMySQL still finds the default
     * keys.
     */
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public static MySQL mysql;

    @Override
    public void onDisable() {

    }

    @Override
    public void onEnable() {

        Bukkit.getConsoleSender().sendMessage("§7[§4PunkteAPI§7] §aLoading...");

        // Must run before the executor is built, because PunkteCommand reads the prefix from cfg
        // during construction.
        MainConfig();

        Bukkit.getConsoleSender().sendMessage("§7[§4PunkteAPI§7] §aLoading...");

        Bukkit.getPluginCommand("punkte").setExecutor(new PunkteCommand(this));

        Bukkit.getConsoleSender().sendMessage("§7[§4PunkteAPI§7] §aLoading...");

        ConnectMySQL();

        Bukkit.getConsoleSender().sendMessage("§7[§4PunkteAPI§7] §aEnable!");
    }

    public void ConnectMySQL() {

        mysql = new MySQL(cfg.getString("MySQL.HOST"), cfg.getString("MySQL.DBNAME"), cfg.getString("MySQL.USERNAME"), cfg.getString("MySQL.PASSWORD"));
        // Each row pairs a UUID string with an integer point total.
        mysql.update("CREATE TABLE IF NOT EXISTS Punkte(UUID varchar(64), PUNKTE int)");

    }

    public void MainConfig() {

        if(!file.exists()) {

            cfg.set("CONFIG.PREFIX", "&7[&4PunkteAPI&7]");

            cfg.set("MySQL.HOST", "127.0.0");
            cfg.set("MySQL.DBNAME", "dbname");
            cfg.set("MySQL.USERNAME", "root");
            cfg.set("MySQL.PASSWORD", "password");

            try {
                cfg.save(file);
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

}
