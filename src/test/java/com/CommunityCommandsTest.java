/*
 * Tests the CommunityCommands plugin by loading it through StandInServer.load, enabling it and
 * running its commands as a recording Sender that holds only the permissions each test gives it.
 * Every test starts with no config.yml on disk and an empty log capture, so each start writes the
 * bundled defaults again. The static handler copies each message logged to the "Minecraft" logger
 * into LOGGED, which tests check for the plugin's loaded, created and disabled messages.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import server.StandInServer;

public class CommunityCommandsTest {
	/**
	 * Relative to the working directory, so each run creates and deletes the file under wherever
	 * the tests run.
	 */
	private static final Path CONFIG = Path.of("plugins/CommunityCommands/config.yml");
	/**
	 * The first line expected when the sender holds the command's permission and the CSV row
	 * leaves the first-line column empty.
	 */
	private static final String SEPARATOR = "§6-----------------------------------------------------";
	//Held here so that the logger keeps the handler
	private static final Logger LOG = Logger.getLogger("Minecraft");
	/**
	 * Shared by all tests and cleared before each one, so assertions only see messages logged
	 * since then.
	 */
	private static final List<String> LOGGED = new ArrayList<>();

	static {
		LOG.addHandler(new Handler() {
			public void publish(LogRecord record) {
				// Only the message text is kept, not its level, so tests compare whole prefixed
				// strings.
				LOGGED.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	//Holds the permissions that a test gives it and records what it is sent
	static class Sender implements CommandSender {
		private final Set<String> permissions;
		private final List<String> messages = new ArrayList<>();

		Sender(String... permissions) {
			// Set.of throws on a repeated or null permission, so each test passes distinct names.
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
		// Without this, the config edited by enableKeepsAnEditedConfigAndCopiesMissingDefaults
		// would carry into later tests and change their answers.
		Files.deleteIfExists(CONFIG);
		LOGGED.clear();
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
		// Always runs with the command name as label and no arguments; a name missing from
		// plugin.yml makes getCommand give null and this line throw.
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

	//Without the permission the answer lacks its first line; with it, the answer is that line and the same lines
	@ParameterizedTest
	@CsvSource({
		"vote, communitycommands.vote, , 1, §2[1]§cClick on the follwing link: http://vote.example.com",
		"teamspeak, communitycommands.teamspeak, , 3, §4ts.example.com",
		"skype, communitycommands.skype, , 2, §cOur skype name:yourskypename",
		"youtube, communitycommands.youtube, , 2, §fyourchannel",
		"yt, communitycommands.youtube, , 2, §fyourchannel",
		"facebook, communitycommands.facebook, , 2, http://facebook.example.com/yourpage",
		"cc, communitycommands.basic, 'Not used, until now!', 1, for more informations!"
	})
	void commandAnswersFromConfigWithItsPermissionLine(String command, String permission, String first, int index, String line) throws Exception {
		CommunityCommands plugin = start();
		List<String> answer = run(plugin, command);
		assertEquals(line, answer.get(index));
		List<String> expected = new ArrayList<>(answer);
		// An empty CSV column arrives as null, so every row but cc expects SEPARATOR; for vote the
		// permitted answer is SEPARATOR followed by the unpermitted list, whose line at index 1 is
		// the vote link.
		expected.add(0, first == null ? SEPARATOR : first);
		assertEquals(expected, run(plugin, command, permission));
	}

	@Test
	void twitterAnswersOnlyWithItsPermission() throws Exception {
		CommunityCommands plugin = start();
		assertEquals(List.of(SEPARATOR, "§bFollow us on Twitter:", " ", "@yourtwittername"), run(plugin, "twitter", "communitycommands.twitter"));
		//The executor returns false, so the server sends the usage alone
		assertEquals(List.of("/twitter"), run(plugin, "twitter"));
	}

	@Test
	void enableKeepsAnEditedConfigAndCopiesMissingDefaults() throws Exception {
		start();
		// replaceAll removes the teamspeak-ip line with its newline, so the key is absent from the
		// file and must come from the bundled defaults.
		String edited = Files.readString(CONFIG).replace("http://vote.example.com", "http://edited.example.com").replaceAll("teamspeak-ip: .*\n", "");
		Files.writeString(CONFIG, edited);
		// Cleared so the assertions below only see what the second start logged.
		LOGGED.clear();
		CommunityCommands plugin = start();
		assertTrue(LOGGED.contains("[CommunityCommands] config.yml has been loaded."));
		assertFalse(LOGGED.contains("[CommunityCommands] config.yml has been created."));
		// The file must stay byte for byte as edited: the existing file is not overwritten and the
		// missing key is not written back.
		assertEquals(edited, Files.readString(CONFIG));
		assertEquals("§2[1]§cClick on the follwing link: http://edited.example.com", run(plugin, "vote").get(1));
		// Index 3 still shows the default address, proving the removed key falls back to the
		// bundled value.
		assertEquals("§4ts.example.com", run(plugin, "teamspeak").get(3));
	}

	@Test
	void disableLogs() throws Exception {
		start().onDisable();
		// Only the last record is checked, so messages logged while enabling do not matter.
		assertEquals("[CommunityCommands] CommunityCommands has been disabled!", LOGGED.get(LOGGED.size() - 1));
	}
}
