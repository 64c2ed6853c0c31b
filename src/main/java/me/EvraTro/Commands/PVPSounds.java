/*
 * Handles the pvpsounds command for players by reading and writing the plugin's shared config,
 * which the hit listener also reads. The first argument picks the action: none prints help, reload
 * rereads the file, enable and disable set the Enabled flag, and sound stores a Sound name once it
 * has been checked. Each change is set in memory and then saved to disk, and every reply goes back
 * to the sending player.
 */
package me.EvraTro.Commands;

import me.EvraTro.PVPSounds.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PVPSounds implements CommandExecutor {

	/**
	 * Plugin instance whose config holds the state shared with the hit listener.
	 */
	Main plugin;
	
	public PVPSounds(Main plugin) { this.plugin = plugin; }
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Null for non-players, so every use of it sits inside the instanceof check that follows.
		Player player = sender instanceof Player ? (Player) sender : null;
		// Gray-bracketed red tag placed before most replies.
		String prefix = ChatColor.GRAY + "[" + ChatColor.RED + "PVPSounds" + ChatColor.GRAY + "] ";
		
		// Senders that are not players, such as the console, get no reply at all, yet the method
		// still returns true.
		if(sender instanceof Player) {
			if(cmd.getName().equalsIgnoreCase("pvpsounds")) {
				if(args.length == 0) { 
					
					player.sendMessage(ChatColor.DARK_RED + "PVPSounds:" + ChatColor.RED + " Plugin developed by Rowan_K.");
					player.sendMessage(ChatColor.DARK_RED + "Commands:");
					player.sendMessage(ChatColor.RED + "/pvpsounds reload - Reloads the config file.");
					player.sendMessage(ChatColor.RED + "/pvpsounds enable - Enables PVPSounds.");
					player.sendMessage(ChatColor.RED + "/pvpsounds disable - Disabled PVPSounds.");
					player.sendMessage(ChatColor.RED + "/pvpsounds sound <Sound> - Sets the PVP sound.");
					
				} else if(args[0].equalsIgnoreCase("reload")) {
					// Each action checks its own permission node, and enable and disable share
					// pvpsounds.status.
					if(player.hasPermission("pvpsounds.reload")) {
						
						// Replaces the in-memory config with the file on disk, dropping any edits
						// that were not saved.
						plugin.reloadConfig();
						player.sendMessage(prefix + ChatColor.GRAY + "The PVPSounds configuration file has successfully been reloaded.");
						
					} else {
						player.sendMessage(prefix  + ChatColor.RED + "You don't have permission for this command.");
					}
				} else if(args[0].equalsIgnoreCase("enable")) {
					if(player.hasPermission("pvpsounds.status")) {
						
						// Saving right after setting keeps the file in step, so a later reload
						// does not undo the change.
						plugin.getConfig().set("Enabled", true);
						plugin.saveConfig();
						player.sendMessage(prefix + ChatColor.GRAY + "PVPSounds has now been enabled.");
						
					} else {
						player.sendMessage(prefix + ChatColor.RED + "You don't have permission for this command.");
					}
				} else if(args[0].equalsIgnoreCase("disable")) {
					if(player.hasPermission("pvpsounds.status")) {
						
						plugin.getConfig().set("Enabled", false);
						plugin.saveConfig();
						player.sendMessage(prefix + ChatColor.GRAY + "PVPSounds has now been disabled.");
						
					} else {
						player.sendMessage(prefix + ChatColor.RED + "You don't have permission for this command.");
					}
				} else if(args[0].equalsIgnoreCase("sound")) {
					if(player.hasPermission("pvpsounds.sound")) {
						
						// For a bare "/pvpsounds sound", only usage hints are sent and nothing
						// changes.
						if(args.length == 1) {
							player.sendMessage(prefix + ChatColor.RED + "You need to specify a sound to set.");
							player.sendMessage(prefix + ChatColor.RED + "/pvpsounds sound <Sound>");
							player.sendMessage(prefix + ChatColor.RED + "If you don't know what the available sounds are, please look in the Bukkit/Spigot java documentation.");
							player.sendMessage(prefix + ChatColor.RED + "The sounds can be found here - https://hub.spigotmc.org/javadocs/spigot/");
						} else if(args.length > 1) {
							
							// Only a Sound constant is stored, as every hit plays it by that name.
							try { Sound.valueOf(args[1]); } catch(IllegalArgumentException e) {
								player.sendMessage(prefix + ChatColor.RED + "There is no sound called: " + args[1]);
								return true;
							}
							// The name is stored exactly as typed. Sound.valueOf matches only the
							// exact constant spelling, so a name in the wrong case was already
							// rejected above.
							plugin.getConfig().set("Sound", args[1]);
							plugin.saveConfig();
							player.sendMessage(prefix + ChatColor.RED + "Successfully updated the PVPSounds sound to: " + args[1]);
						}
						
					} else {
						player.sendMessage(prefix + ChatColor.RED + "You don't have permission for this command.");
					}
				} else {
					// Any other first argument, such as "/pvpsounds foo", ends up here.
					player.sendMessage(prefix + ChatColor.RED + "Invalid arguments. Please use /pvpsounds for a list of arguments.");
				}
			}
		}
		// Returning true on every path keeps Bukkit from echoing the command's usage string.
		return true;
	}
}
