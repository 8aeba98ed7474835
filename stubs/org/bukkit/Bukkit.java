// Bukkit API and server stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike the real Bukkit class, main runs a text-driven server: each stdin line either joins a
 * player or runs a command as the console or a named player.
 */
public class Bukkit {
    static Map<String, Command> commands = new HashMap<>();
    static Map<String, Player> players = new HashMap<>();
    static CommandSender console = message -> System.out.println(message);

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for(String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
            commands.put(name, new Command());
        }
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            try {
                if(words[0].equals("join")) {
                    players.put(words[1], new Player(words[1], words.length > 2));
                } else {
                    commands.get(words[1]).execute(words[0].equals("console") ? console : getPlayer(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
                }
            } catch(Exception e) {
                System.out.println(e);
            }
        }
    }
}
