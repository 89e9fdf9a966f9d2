/*
 * Tests the geometry helpers, the wait countdown and the text round trip of game objects. `op`
 * builds an `Object_spel` at a point from an int array holding x, y and a colour, plus a
 * one-element double array. `lees` splits a message written by `geefinfo` back into those arrays,
 * so the parsed copy can be compared field by field with the source.
 */
package velsaRa;

import static org.junit.jupiter.api.Assertions.*;

import JalleRix.Spel;
import JalleRix.Testhulp;

import Fentaro.Enemysoort;

import dalriTia.MyPoint;

import java.awt.Color;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class Object_spelTest {

	private static Object_spel op(int x, int y) {
		return new Object_spel(new int[] { x, y, Color.CYAN.getRGB() }, new double[] { 10 });
	}

	@Test
	void hoekNaarEenObjectInElkKwadrantEnOpDeAssen() {
		Object_spel midden = op(100, 100);
		// Each row holds x, y and the expected angle from the centre at (100,100): angles grow
		// from the positive x axis toward larger y. So (200,200) gives PI/4 and (100,0) gives
		// 3PI/2, and every value stays in [0, 2PI).
		double[][] verwacht = { { 200, 100, 0 }, { 200, 200, Math.PI / 4 }, { 100, 200, Math.PI / 2 },
				{ 0, 200, 3 * Math.PI / 4 }, { 0, 100, Math.PI }, { 0, 0, 5 * Math.PI / 4 }, { 100, 0, 3 * Math.PI / 2 },
				{ 200, 0, 7 * Math.PI / 4 } };
		for (double[] v : verwacht) {
			Object_spel ander = op((int) v[0], (int) v[1]);
			assertEquals(v[2], midden.hoek(midden.rechte_tot_object(ander), midden.relatieve_positie(ander)), 1e-9,
					Arrays.toString(v));
		}
		// At (150,50) x is larger and y smaller, giving true then false; an equal point gives
		// false for both.
		assertArrayEquals(new boolean[] { true, false }, midden.relatieve_positie(new MyPoint(150, 50)));
		assertArrayEquals(new boolean[] { false, false }, midden.relatieve_positie(new MyPoint(100, 100)));
		// The line is horizontal at y 150, so the distance from (100,100) is 50.
		assertEquals(50, midden.afstand_tot_rechte(new MyPoint(0, 150).rechte(new MyPoint(300, 150))), 1e-9);
	}

	@Test
	void wachtenTeltAfTotNul() {
		Object_spel o = op(0, 0);
		o.addNog_te_wachten(30);
		o.beurt(20, null, null);
		assertEquals(10, o.getNog_te_wachten());
		// The first turn takes 30 down to 10; the second turn's 20 stops at zero instead of going
		// to -10.
		o.beurt(20, null, null);
		assertEquals(0, o.getNog_te_wachten());
	}

	/** reads a message the way Client.ontvangen does */
	private static Object_spel lees(String bericht) {
		// Slashes are stripped first, then the message is split on ';'. Field 0 picks the type,
		// field 2 holds the ints and field 4 the doubles, each space-separated.
		String[] binnen = bericht.replace("/", "").split(";");
		int[] ints = Arrays.stream(binnen[2].split(" ")).mapToInt(Integer::parseInt).toArray();
		double[] doubles = Arrays.stream(binnen[4].split(" ")).mapToDouble(Double::parseDouble).toArray();
		return binnen[0].equals("cha") ? new Character_teken(ints, doubles) : new Object_spel(ints, doubles);
	}

	@Test
	void geefinfoWordtTerugGelezen() throws Exception {
		Spel spel = Testhulp.stilSpel();
		Doel doel = Testhulp.zet(new Doel(spel), 40, 50);
		Object_spel terug = lees(doel.geefinfo());
		assertEquals(new MyPoint(40, 50), terug.getPositie());
		assertEquals(doel.getStraal(), terug.getStraal());
		assertEquals(doel.getKleur(), terug.getKleur());

		Enemy enemy = Testhulp.zet(new Enemy(Enemysoort.KGB_Generaal, spel), 70, 80);
		enemy.setHP(100);
		Character_teken character = (Character_teken) lees(enemy.geefinfo());
		assertEquals(new MyPoint(70, 80), character.getPositie());
		assertEquals(enemy.getKleur(), character.getKleur());
		assertEquals(enemy.getHoek_kijk(), character.getHoek_kijk());
		// 100 HP gives half the enemy's maximum.
		assertEquals(0.5, character.getHPpercent());
		assertEquals(1, character.getVolgordevest());
	}
}
