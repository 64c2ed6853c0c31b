/*
 * Plays the configured sound to both players whenever one player damages another, as long as the
 * Enabled flag in the shared config is true.
 */
package me.EvraTro.Events;

import me.EvraTro.PVPSounds.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class OnHit implements Listener {

	Main plugin;
	
	public OnHit(Main plugin) { this.plugin = plugin; }
	
	@EventHandler
	public void PlayerHit(EntityDamageByEntityEvent e) {
		
		// Only player-versus-player hits play a sound
		if(!(e.getDamager() instanceof Player) || !(e.getEntity() instanceof Player)) {
			return;
		}
		
		Player damager = (Player) e.getDamager();
		Player damagedPlayer = (Player) e.getEntity();
		
		// The config is read on every hit, so a change made by the command or a reload applies
		// from the next hit on.
		if(plugin.getConfig().getBoolean("Enabled") == true) {
			if(damager instanceof Player) {
				
				damager.playSound(damager.getLocation(), Sound.valueOf(plugin.getConfig().getString("Sound")), 1F, 1F);
				damagedPlayer.playSound(damagedPlayer.getLocation(), Sound.valueOf(plugin.getConfig().getString("Sound")), 1F, 1F);
				
			}
		}
	}
}
