// Stand-in for Bukkit's Entity: one that is no Player is a mob.
package org.bukkit.entity;

public interface Entity {}
