// Stand-in for a Bukkit player: what it reads and hears is printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {
	final String name;
	final StringBuilder out;
	// An operator holds every permission, any other player none.
	public boolean op;

	public Player(String name, StringBuilder out) { this.name = name; this.out = out; }

	public void sendMessage(String text) { out.append(name + " reads: " + text + "\n"); }

	public boolean hasPermission(String permission) { return op; }

	public Location getLocation() { return new Location(); }

	/**
	 * Location, volume and pitch are ignored here.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { out.append(name + " hears: " + sound + "\n"); }
}
