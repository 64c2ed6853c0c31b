// Stand-in for Bukkit's JavaPlugin: its folder plugins/NAME holds config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	Server server;
	Path configFile;
	FileConfiguration config;

	public void init(Server server, Path folder) { this.server = server; configFile = folder.resolve("config.yml"); }

	public void onEnable() {}

	public void onDisable() {}

	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

	public Server getServer() { return server; }

	public Command getCommand(String name) { return server.getCommand(name); }

	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		// A missing config.yml throws here, whereas Bukkit loads an empty config that takes the
		// bundled file as defaults.
		try { config = new FileConfiguration(Files.readString(configFile)); } catch(IOException e) { throw new RuntimeException(e); }
	}

	public void saveConfig() {
		try { Files.writeString(configFile, getConfig().saveToString()); } catch(IOException e) { throw new RuntimeException(e); }
	}

	// Copies the bundled config.yml only when none exists yet.
	public void saveDefaultConfig() {
		configFile.getParent().toFile().mkdirs();
		try { if(Files.notExists(configFile)) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile); } catch(IOException e) { throw new RuntimeException(e); }
	}
}
