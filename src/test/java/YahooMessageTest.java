/*
 * Starts the YahooMessage program as child JVMs from target/classes, one per user, types commands
 * into their standard input and checks their output lines and exit codes.
 */
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.junit.Test;

public class YahooMessageTest {
	private Process start(String id) throws Exception {
		return new ProcessBuilder("java", "-cp", "target/classes", "YahooMessage", id, "pw").start();
	}

	@Test(timeout = 30000)
	public void clientsSendReceiveLogOutAndExit() throws Exception {
		Process alice = start("alice");
		BufferedReader aliceOut = new BufferedReader(new InputStreamReader(alice.getInputStream()));
		// Reading Connected first makes alice log in before bob sends to her.
		assertEquals("Connected", aliceOut.readLine());
		Process bob = start("bob");
		PrintStream bobIn = new PrintStream(bob.getOutputStream(), true);
		bobIn.println("logout alice");
		bobIn.println("send alice hi there");
		bobIn.println("logout bob");
		// Bob's own logout ends his process with code 1, while his logout of alice must leave her
		// running to receive the message.
		assertEquals(1, bob.waitFor());
		assertEquals("Connected\nLogout\n", new String(bob.getInputStream().readAllBytes()));
		assertEquals("message  bob hi there", aliceOut.readLine());
		new PrintStream(alice.getOutputStream(), true).println("EXIT");
		assertEquals(0, alice.waitFor());
	}

	@Test(timeout = 30000)
	public void commandsMissingAWordAreSkipped() throws Exception {
		Process carol = start("carol");
		BufferedReader carolOut = new BufferedReader(new InputStreamReader(carol.getInputStream()));
		PrintStream carolIn = new PrintStream(carol.getOutputStream(), true);
		// Embedded newlines deliver four commands at once; only the last has all its words, so it
		// alone yields the next output line.
		carolIn.println("send\nlogout\nsend carol\nsend carol hi");
		assertEquals("Connected", carolOut.readLine());
		assertEquals("message  carol hi", carolOut.readLine());
		carolIn.println("EXIT");
		assertEquals(0, carol.waitFor());
	}
}
