// Stand-in for Bukkit's ChatColor: prints as its colour code.
package org.bukkit;

public enum ChatColor {
	DARK_RED, RED, GRAY;

	@Override
	public String toString() { return "\u00A7" + "4c7".charAt(ordinal()); }
}
