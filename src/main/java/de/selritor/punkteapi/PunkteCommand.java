/*
 * Handles /punkte: with no arguments it shows the sending player's points, with one it shows an
 * online player's points or the help text, and with three it adds or removes points for an online
 * player through PunkteAPI, each branch gated by its own permission.
 */
package de.selritor.punkteapi;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PunkteCommand implements CommandExecutor {

    private Main plugin;
    public PunkteCommand(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Field initializers run as part of construction, so the prefix is read once from Main.cfg
     * when the executor is created; every & becomes §, so &7[&4PunkteAPI&7] turns into
     * §7[§4PunkteAPI§7].
     */
    private String Prefix = Main.cfg.getString("CONFIG.PREFIX").replace("&" , "§");

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console senders have no own points, but may still use the other subcommands
        Player player = sender instanceof Player ? (Player) sender : null;

        if(args.length == 0) {
            if(sender.hasPermission("PunkteAPI.command") && player != null) {
                sender.sendMessage(Prefix + "§7Du hast §4" + PunkteAPI.getPunkte(player.getUniqueId().toString()) + " §7Punkte.");
            }
        }

        // The single-argument blocks are independent, so both this lookup and the help check below
        // run for the same input.
        if (args.length == 1){
            String name = args[0];
            if(sender.hasPermission("PunkteAPI.commandusers")) {
                // Only online players resolve; an unknown name sends nothing and the method still
                // returns true.
                if(Bukkit.getPlayer(name) != null) {
                    Player target = Bukkit.getPlayer(name);
                    sender.sendMessage(Prefix + "§a" + target.getName() + " §7hat §4" + PunkteAPI.getPunkte(target.getUniqueId().toString()) + " §7Punkte.");
                }
            }
        }

        if(args.length == 1) {
            if(args[0].equalsIgnoreCase("help")) {
                if(sender.hasPermission("PunkteAPI.help")) {
                    sender.sendMessage("§7[§4PunkteAPI§7]");
                    sender.sendMessage("§7/punkte");
                    sender.sendMessage("§7/punkte add <PLAYER> <PUNKTE>");
                    sender.sendMessage("§7/punkte remove <PLAYER> <PUNKTE>");
                }
            }
        }

        if(args.length == 3) {
            if(args[0].equalsIgnoreCase("add")) {
                if(sender.hasPermission("PunkteAPI.add")) {
                    String name = args[1];
                    int Punkte;
                    try {
                        // For /punkte add Steve 5 this parses 5, and -3 parses as a negative
                        // amount; a non-integer or a value outside int range throws, and returning
                        // false makes Bukkit show the command's usage.
                        Punkte = Integer.parseInt(args[2]);
                    } catch(NumberFormatException e) {
                        return false;
                    }

                    if(Bukkit.getPlayer(name) != null) {
                        Player target = Bukkit.getPlayer(name);

                        PunkteAPI.addPunkte(target.getUniqueId().toString(), Punkte);
                        sender.sendMessage(Prefix + "§7Du hast §a" + target.getName() + "§4 " + Punkte + " §7Coins hinzugefügt.");
                    }
                }
            }
        }

        if(args.length == 3) {
            if(args[0].equalsIgnoreCase("remove")) {
                if(sender.hasPermission("PunkteAPI.remove")) {
                    String name = args[1];
                    int Punkte;
                    try {
                        Punkte = Integer.parseInt(args[2]);
                    } catch(NumberFormatException e) {
                        return false;
                    }

                    if(Bukkit.getPlayer(name) != null) {
                        Player target = Bukkit.getPlayer(name);

                        PunkteAPI.removePunkte(target.getUniqueId().toString(), Punkte);
                        sender.sendMessage(Prefix + "§7Du hast §a" + target.getName() + "§4 " + Punkte + " §7Coins entfernt.");
                    }
                }
            }
        }

        // Reached for every other input, including unmatched argument counts, so no usage message
        // appears for them.
        return true;
    }
}
