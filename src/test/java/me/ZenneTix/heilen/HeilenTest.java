/*
 * Drives the plugin named in plugin.yml through the stub Server, feeding one "player command args"
 * line per input line and comparing all printed chat and player-state output. Alice holds every
 * permission and Bob none, so each test covers both the allowed and the denied paths.
 */
package me.ZenneTix.heilen;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.junit.*;

public class HeilenTest {
	private final Path config = Path.of("plugins/Heilen/config.yml");

	@Before
	public void clean() throws IOException {
		// A config saved by an earlier test, like the edited one below, would otherwise change the
		// messages of later tests.
		Files.deleteIfExists(config);
	}

	private void assertRun(String input, String expected) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Player lookup ignores case, so "bob" finds Bob, while Carol is not online.
		Server.main(new String[] {"Alice:heilen.heilen,heilen.heilen.other,heilen.sterben,heilen.sterben.other", "Bob"});
		// The expected text uses & for the section sign that color codes produce.
		assertEquals(expected.replace('&', '\u00a7'), out.toString("UTF-8"));
	}

	@Test
	public void heilen() throws Exception {
		assertRun("Alice heilen\nAlice heilen bob\nAlice heilen Carol\nBob heilen\nAlice heilen a b\n",
				"[Alice] &aGeheilt.\nAlice health 20.0\nAlice food 20\nAlice fire ticks 0\n[Alice] &aBob geheilt.\n"
				+ "[Bob] &aAlice hat dich geheilt.\nBob health 20.0\nBob food 20\nBob fire ticks 0\n"
				+ "[Alice] &cNicht online.\n[Bob] &cKeine Rechte.\n[Alice] &e/heilen [Spieler]\n");
		assertEquals(false, new Heilen().onCommand(new CommandSender() {}, new Command("heilen"), "heilen", new String[0]));
	}

	@Test
	public void sterben() throws Exception {
		assertRun("Alice sterben\nAlice sterben bob\nAlice sterben Carol\nBob sterben Alice\nAlice sterben a b\n",
				"[Alice] &cGestorben.\nAlice health 0.0\n[Alice] &cBob getoetet.\n[Bob] &cAlice hat dich getoetet.\n"
				+ "Bob health 0.0\n[Alice] &cNicht online.\n[Bob] &cKeine Rechte.\n[Alice] &e/sterben [Spieler]\n");
	}

	@Test
	public void enableKeepsEditedValue() throws Exception {
		Files.createDirectories(config.getParent());
		Files.writeString(config, "KillMSG: Edited\n");
		// The output shows the edited message wins over the default; ten lines means the saved
		// file gained the remaining defaults.
		assertRun("Alice sterben\n", "[Alice] Edited\nAlice health 0.0\n");
		assertEquals(10, Files.readAllLines(config).size());
	}
}
