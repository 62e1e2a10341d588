package com;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import server.StandInServer;

public class CommunityCommandsTest {
	private static final Path CONFIG = Path.of("plugins/CommunityCommands/config.yml");

	//Holds the permissions that a test gives it and records what it is sent
	static class Sender implements CommandSender {
		private final Set<String> permissions;
		private final List<String> messages = new ArrayList<>();

		Sender(String... permissions) {
			this.permissions = Set.of(permissions);
		}

		public void sendMessage(String message) {
			this.messages.add(message);
		}

		public boolean hasPermission(String permission) {
			return this.permissions.contains(permission);
		}
	}

	@BeforeEach
	void removeConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	//Creates and enables the plugin as the stand-in server does
	private static CommunityCommands start() throws Exception {
		CommunityCommands plugin = (CommunityCommands) StandInServer.load(CommunityCommandsTest.class.getClassLoader());
		plugin.onEnable();
		return plugin;
	}

	//Runs a command as the server does and gives what the sender got
	private static List<String> run(CommunityCommands plugin, String command, String... permissions) {
		Sender sender = new Sender(permissions);
		plugin.getCommand(command).execute(sender, command, new String[0]);
		return sender.messages;
	}

	@Test
	void enableRegistersTheCommandsAndWritesConfig() throws Exception {
		CommunityCommands plugin = start();
		for(String command : new String[] { "vote", "teamspeak", "skype", "cc", "youtube", "yt", "facebook", "twitter" }) {
			assertFalse(run(plugin, command).isEmpty(), command);
		}
		assertTrue(Files.exists(CONFIG));
	}
}
