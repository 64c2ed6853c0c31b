// Stand-in for Bukkit's Location: there is no world, so it holds nothing.
package org.bukkit;

public class Location {}
