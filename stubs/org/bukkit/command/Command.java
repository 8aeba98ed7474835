// Bukkit API stand-in
package org.bukkit.command;

/**
 * Unlike Bukkit's PluginCommand, execute here runs the executor with no permission test and needs
 * setExecutor first.
 */
public class Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        if(!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage("/" + label);
        }
    }
}
