/*
 * Plugin entry point that registers the hit listener and the pvpsounds command with one shared
 * plugin instance, then writes the bundled default config if no file exists yet.
 */
package me.EvraTro.PVPSounds;

import me.EvraTro.Commands.PVPSounds;
import me.EvraTro.Events.OnHit;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		getLogger().info("PVPSounds has now been enabled.");
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new OnHit(this), this);
		getCommand("pvpsounds").setExecutor(new PVPSounds(this));
		saveDefaultConfig();
	}
	
	@Override
	public void onDisable() { getLogger().info("PVPSounds has now been disabled."); }
}
