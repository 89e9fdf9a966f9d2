/*
 * Checks the room layout of a quiet game: the field size, the sorted and merged wall constants on
 * each axis, and per-axis wall tests at a door and beside it. It also checks the straight-line
 * distance to the nearest wall.
 */
package dalriTia;

import static org.junit.jupiter.api.Assertions.*;

import JalleRix.Spel;
import JalleRix.Testhulp;

import org.junit.jupiter.api.Test;

class KamerTest {

	@Test
	void kamersMurenEnDeuren() throws Exception {
		Spel spel = Testhulp.stilSpel();
		Kamer kamers = spel.getKamers();
		assertEquals(2400, spel.getBreedte());
		assertEquals(1600, spel.getHoogte());
		// walls on one line are merged, and sorted on their constant
		assertEquals("[0, 600, 900, 1300, 1600]", constanten(kamers.getHorizontaal()));
		assertEquals("[0, 800, 1200, 1600, 1700, 2100, 2400]", constanten(kamers.getVerticaal()));
		// the door at x 400 on y 600 lets through, the wall beside it does not
		assertFalse(kamers.botsen(Rechten.horizontaal, new MyPoint(400, 550), 100));
		assertTrue(kamers.botsen(Rechten.horizontaal, new MyPoint(200, 550), 100));
		assertTrue(kamers.botsen(Rechten.horizontaal, new MyPoint(200, 650), -100));
		// A step from x 750 to 850 crosses x 800: it is open at y 300 and wall at y 100.
		assertFalse(kamers.botsen(Rechten.verticaal, new MyPoint(750, 300), 100));
		assertTrue(kamers.botsen(Rechten.verticaal, new MyPoint(750, 100), 100));
		// From x 500 to 600 no wall constant is crossed.
		assertFalse(kamers.botsen(Rechten.verticaal, new MyPoint(500, 100), 100));
		// the nearest wall straight to the right of (500,100) is x 800
		assertEquals(300, kamers.botsen(new MyPoint(500, 100), new MyPoint(700, 100)), 1e-9);
	}

	/**
	 * Joins the constants in list order, so the string also checks the sorting.
	 */
	private static String constanten(java.util.List<muur> muren) {
		java.util.List<Integer> c = new java.util.ArrayList<Integer>();
		for (muur m : muren)
			c.add(m.getConstante());
		return c.toString();
	}
}
