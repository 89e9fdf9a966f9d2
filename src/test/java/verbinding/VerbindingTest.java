/*
 * Plays a server game and a client game against each other over the loopback interface, and checks
 * the printed output of `MyIpAddress.main`. The server `Spel` is built on its own thread. The
 * client connects to the address of "lo", and the test then checks that position, view angle,
 * visibility and movement pass between the two sides. `wacht` polls a condition every 50 ms, up to
 * 100 times, then asserts it with the given message.
 */
package verbinding;

import static JalleRix.Testhulp.*;
import static org.junit.jupiter.api.Assertions.*;

import JalleRix.Spel;

import dalriTia.MyPoint;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import velsaRa.Doel;
import velsaRa.Enemy;
import velsaRa.Object_spel;
import velsaRa.Player2;
import velsaRa.PlayerVanDezeComputer;

class VerbindingTest {

	private static void wacht(BooleanSupplier tot, String waarop) throws InterruptedException {
		for (int i = 0; i < 100 && !tot.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(tot.getAsBoolean(), waarop);
	}

	@Test
	void serverEnClientSpelenSamenOverDeLoopback() throws Exception {
		AtomicReference<Spel> server = new AtomicReference<Spel>();
		// the server's Spel waits in Player2's Connectie until the client connects
		new Thread(() -> server.set(new Spel(hoofdpaneel(), false, ""))).start();
		// The sleep gives the server three seconds to start waiting before the client connects.
		Thread.sleep(3000);
		Spel client = new Spel(hoofdpaneel(), true, MyIpAddress.myIpAddress("lo").getHostAddress());
		wacht(() -> server.get() != null && server.get().getObjecten().contains(server.get().speler2), "server world");
		Spel spel = server.get();
		Player2 speler2 = spel.speler2;
		Doel doel = null;
		// The loop runs over an array copy of the object list, not the live list.
		for (Object_spel o : spel.getObjecten().toArray(new Object_spel[0])) {
			if (o instanceof Enemy)
				((Enemy) o).setDood(true);
			if (o instanceof Doel)
				doel = (Doel) o;
		}
		zet(speler2, 300, 1000);
		PlayerVanDezeComputer ik = client.getIk();
		// The client's own player takes the position set on the server's `Player2`.
		wacht(() -> ik.getPositie().equals(new MyPoint(300, 1000)), "client takes the server's position");

		ik.mouseMoved(new MouseEvent(client, MouseEvent.MOUSE_MOVED, 0, 0, 100, 0, 0, false));
		wacht(() -> speler2.getHoek_kijk() == 0, "client turns Player2");
		zet(doel, 400, 1000);
		wacht(() -> ik.getZichtbaar().stream().anyMatch(o -> o.getPositie().equals(new MyPoint(400, 1000))),
				"client sees what Player2 sees");

		// Q moves both players left; the wait needs x below 280, starting from 300.
		ik.keyPressed(new KeyEvent(client, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_Q, 'q'));
		wacht(() -> speler2.getPositie().x < 280 && ik.getPositie().x < 280, "client moves Player2");
		// Ending `Player2` and stopping the server game close the session at the end of the test.
		speler2.gedaan(true);
		spel.setStop(true);
	}

	@Test
	void myIpAddressDruktDeWifiLijn() {
		PrintStream uit = System.out;
		ByteArrayOutputStream gedrukt = new ByteArrayOutputStream();
		// Standard output is captured, and the finally block puts the original stream back even if
		// `main` throws.
		System.setOut(new PrintStream(gedrukt));
		try {
			MyIpAddress.main(new String[0]);
		} finally {
			System.setOut(uit);
		}
		// The printed line must be a centred HTML div that contains "wifi" or a slash, followed
		// only by trailing whitespace.
		assertTrue(gedrukt.toString().matches("<html><div style='text-align: center;'>.*(wifi|/).*</html>\\s*"));
	}
}
