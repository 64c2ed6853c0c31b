// Stand-in for Bukkit's Sound: a few of the game's sounds.
package org.bukkit;

public enum Sound { ENTITY_EXPERIENCE_ORB_PICKUP, ENTITY_PLAYER_HURT }
