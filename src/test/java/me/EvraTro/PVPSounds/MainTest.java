/*
 * Drives the plug-in end to end through the Server harness. Each test starts it in a fresh
 * temporary folder, feeds it input lines, and checks what players read and hear and what
 * PVPSounds/config.yml holds. Commands change and save the settings, a hit between two players
 * plays the saved sound to both, and reload rereads the file.
 */
package me.EvraTro.PVPSounds;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	Path config;
	
	// Starts the plug-in on the stand-in server, with Alice and Bob as operators.
	void start() throws Exception {
		server = new Server(folder.getRoot().toPath());
		config = folder.getRoot().toPath().resolve("PVPSounds/config.yml");
		// Opping creates both players, so later hits treat Alice and Bob as players rather than as
		// mobs.
		run("op Alice");
		run("op Bob");
	}
	
	String run(String line) { return server.run(line); }
	
	String hear(String sound) { return "Alice hears: " + sound + "\nBob hears: " + sound + "\n"; }
	
	@Test
	public void startKeepsASavedConfig() throws Exception {
		start();
		Files.writeString(config, "Sound: X\n");
		// A restart must leave the edited file untouched.
		start();
		assertEquals("Sound: X\n", Files.readString(config));
	}
	
	@Test
	public void hitsPlayTheSettingsThatCommandsSave() throws Exception {
		start();
		assertEquals(hear("ENTITY_EXPERIENCE_ORB_PICKUP"), run("Alice hits Bob"));
		// A mob on either side of a hit plays nothing.
		assertEquals("", run("zombie hits Alice") + run("Alice hits zombie"));
		run("Alice /pvpsounds disable");
		assertEquals("", run("Alice hits Bob"));
		assertTrue(Files.readString(config).contains("Enabled: false"));
		run("Alice /pvpsounds enable");
		run("Alice /pvpsounds sound ENTITY_PLAYER_HURT");
		assertEquals(hear("ENTITY_PLAYER_HURT"), run("Alice hits Bob"));
		assertEquals("Enabled: true\nSound: ENTITY_PLAYER_HURT\n", Files.readString(config));
		// Editing the file by hand and then reloading shows that the settings come from disk.
		Files.writeString(config, "Enabled: false\n");
		run("Alice /pvpsounds reload");
		assertEquals("", run("Alice hits Bob"));
	}
	
	@Test
	public void wrongUseGetsItsReply() throws Exception {
		start();
		assertTrue(run("Alice /pvpsounds").contains("sound <Sound>"));
		assertTrue(run("Alice /pvpsounds sound").contains("need to specify"));
		assertTrue(run("Alice /pvpsounds x").contains("Invalid arguments"));
		assertTrue(run("Carol /pvpsounds sound X").contains("don't have permission"));
		assertEquals("", run("/pvpsounds sound X"));
		// The lower-case name is refused, and the default sound keeps playing.
		assertTrue(run("Alice /pvpsounds sound entity_player_hurt").contains("no sound"));
		assertEquals(hear("ENTITY_EXPERIENCE_ORB_PICKUP"), run("Alice hits Bob"));
	}
}
