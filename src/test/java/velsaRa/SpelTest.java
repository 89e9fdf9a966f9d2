/*
 * Drives a quiet game from `stilSpel` end to end through synthetic AWT mouse and key events sent
 * to the local player. Turns are advanced with `beurten` or `spel.beurt`. The tests cover moving
 * against walls, shooting and reloading, vest damage, grenades, gifts, weapon switching, vision,
 * goals, repeated deaths, enemy aim and the officer respawn. `zet` places an object at a point
 * before the turns run.
 */
package velsaRa;

import static JalleRix.Testhulp.*;
import static org.junit.jupiter.api.Assertions.*;

import JalleRix.Spel;
import JalleRix.SpelGedaanPanel;

import Fentaro.Enemysoort;

import elleza.Categorie;
import elleza.Geweer;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class SpelTest {

	/**
	 * The event has time 0, no modifiers and click count 1. Any id other than moved or pressed is
	 * handled as a release.
	 */
	private static void muis(PlayerVanDezeComputer speler, int id, int x, int y, int knop) {
		MouseEvent e = new MouseEvent(speler.getSpel(), id, 0, 0, x, y, 1, false, knop);
		if (id == MouseEvent.MOUSE_MOVED)
			speler.mouseMoved(e);
		else if (id == MouseEvent.MOUSE_PRESSED)
			speler.mousePressed(e);
		else
			speler.mouseReleased(e);
	}

	private static void toets(PlayerVanDezeComputer speler, int id, int code) {
		// The char is undefined, so only the key code matters; any id other than pressed counts as
		// a release.
		KeyEvent e = new KeyEvent(speler.getSpel(), id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED)
			speler.keyPressed(e);
		else
			speler.keyReleased(e);
	}

	@Test
	void deSpelerBeweegtMetDeToetsenTotAanDeMuur() throws Exception {
		Spel spel = stilSpel();
		PlayerVanDezeComputer ik = zet(spel.getIk(), 600, 100);
		toets(ik, KeyEvent.KEY_PRESSED, KeyEvent.VK_D);
		// After five turns the player has moved more than 30 pixels right of 600.
		beurten(spel, 5);
		assertTrue(ik.getPositie().x > 630);
		beurten(spel, 40);
		// the wall at x 800 stops the player's edge
		assertTrue(ik.getPositie().x > 770 && ik.getPositie().x <= 800 - ik.getStraal(), "" + ik.getPositie());
		toets(ik, KeyEvent.KEY_RELEASED, KeyEvent.VK_D);
		// D is released before S is pressed, so the last move is purely downward.
		toets(ik, KeyEvent.KEY_PRESSED, KeyEvent.VK_S);
		beurten(spel, 5);
		assertTrue(ik.getPositie().y > 130);
	}

	@Test
	void schietenVerwondtDoodtEnHerlaadt() throws Exception {
		Spel spel = stilSpel();
		// The player and the enemy share y 1000 and stand 150 apart on x.
		PlayerVanDezeComputer ik = zet(spel.getIk(), 300, 1000);
		Enemy enemy = zet(new Enemy(Enemysoort.KGB_Officier, spel), 450, 1000);
		beurten(spel, 1);
		// A mouse at (100,0) turns the view to angle 0, along the positive x axis toward the
		// enemy.
		muis(ik, MouseEvent.MOUSE_MOVED, 100, 0, 0);
		// Button 1 stays held, so every later turn keeps firing until the magazine runs out.
		muis(ik, MouseEvent.MOUSE_PRESSED, 0, 0, MouseEvent.BUTTON1);
		beurten(spel, 1);
		assertTrue(enemy.getHP() < enemy.getMaxHP());
		assertTrue(ik.getOverwinningspunten() > 0);
		assertFalse(ik.getLijnen().isEmpty());

		Geweer geweer = (Geweer) ik.getAtributen().get(Categorie.geweer.getCategorie()).getHuidig();
		// The loop runs at most 500 turns and stops as soon as the gun starts reloading.
		for (int i = 0; i < 500 && !geweer.isHerlaad(); i++)
			spel.beurt();
		// an officer shot first dies within one magazine: gone from the game, its points to the
		// shooter, its gun left as a gift, and the player still standing
		assertTrue(enemy.isDood());
		assertFalse(spel.getObjecten().contains(enemy));
		assertTrue(ik.getOverwinningspunten() >= Enemysoort.KGB_Officier.getKillscore() - 5);
		assertTrue(ik.getHP() > 0 && ik.getHP() < 100);
		Cadeau cadeau = (Cadeau) spel.getObjecten().stream().filter(o -> o.getClass() == Cadeau.class).findFirst().get();
		assertEquals(Categorie.geweer.getCategorie(), cadeau.categorie);
		assertEquals(0, cadeau.volgorde);
		// the empty magazine asked for a reload, which the next turn does
		assertTrue(geweer.lader_leeg());
		// Once the button is released, one turn finishes the reload: the magazine is full again
		// and the reload flag is cleared.
		muis(ik, MouseEvent.MOUSE_RELEASED, 0, 0, MouseEvent.BUTTON1);
		beurten(spel, 1);
		assertFalse(geweer.lader_leeg());
		assertFalse(geweer.isHerlaad());
		// R starts a reload at once, without waiting for a turn.
		toets(ik, KeyEvent.KEY_PRESSED, KeyEvent.VK_R);
		assertTrue(geweer.isHerlaad());
		// a gun with its own rounds costs its herlaadtijd as well
		ik.erbij(Categorie.geweer.getCategorie(), 1, 90);
		Geweer kalasjnikov = (Geweer) ik.getAtributen().get(Categorie.geweer.getCategorie()).getHuidig();
		int wacht = ik.getNog_te_wachten();
		kalasjnikov.herladen(ik);
		// The reload adds exactly the gun's `herlaadtijd` to the player's existing wait.
		assertEquals(wacht + kalasjnikov.get().getHerlaadtijd(), ik.getNog_te_wachten());
	}

	@Test
	void eenVestDatBezwijktLaatDeSchadeBovenZijnResistentieDoor() throws Exception {
		Spel spel = stilSpel();
		PlayerVanDezeComputer ik = spel.getIk();
		ik.erbij(Categorie.vest.getCategorie(), 1, 1);
		// 80 is more than resistentie 4 plus levensduur 60
		ik.verwonding(80, new Enemy(Enemysoort.KGB_Generaal, spel), spel);
		// Only the resistentie is taken off, so 80 - 4 = 76 HP is lost. The broken vest leaves
		// volgorde 0 as the current one.
		assertEquals(ik.getMaxHP() - 76, ik.getHP());
		assertEquals(0, ik.getAtributen().get(Categorie.vest.getCategorie()).getHuidig().getVolgorde());
	}

	@Test
	void eenGranaatKaatstEnOntploftNaZijnTijd() throws Exception {
		Spel spel = stilSpel();
		// The player starts 80 pixels from the wall at x 800.
		PlayerVanDezeComputer ik = zet(spel.getIk(), 720, 100);
		muis(ik, MouseEvent.MOUSE_MOVED, 100, 0, 0);
		// Button 3 is held for two turns, and releasing it throws the grenade.
		muis(ik, MouseEvent.MOUSE_PRESSED, 0, 0, MouseEvent.BUTTON3);
		beurten(spel, 2);
		muis(ik, MouseEvent.MOUSE_RELEASED, 0, 0, MouseEvent.BUTTON3);
		Granaat_zelf granaat = (Granaat_zelf) spel.getObjecten().stream().filter(o -> o instanceof Granaat_zelf)
				.findFirst().get();
		// For 60 turns the grenade must stay left of the wall and remain in the game.
		for (int i = 0; i < 60; i++) {
			spel.beurt();
			assertTrue(granaat.getPositie().x < 800, "through the wall: " + granaat.getPositie());
		}
		assertTrue(spel.getObjecten().contains(granaat));
		// The player is moved 40 below the grenade, so the blast that removes it within 20 turns
		// also hurts the player.
		zet(ik, granaat.getPositie().x, granaat.getPositie().y + 40);
		beurten(spel, 20);
		assertFalse(spel.getObjecten().contains(granaat));
		assertTrue(spel.getObjecten().stream().anyMatch(o -> o instanceof groeiende_cirkel && !(o instanceof rook)));
		assertTrue(ik.getHP() < 100);
	}

	@Test
	void eenCadeauGeeftZijnVoorwerpEnHetBesteWordtGenomen() throws Exception {
		Spel spel = stilSpel();
		PlayerVanDezeComputer ik = zet(spel.getIk(), 300, 1000);
		Cadeau_verrassing cadeau = zet(new Cadeau_verrassing(spel), 300, 1000);
		beurten(spel, 3);
		// The gift adds a second item to its category and makes that item the current one.
		assertEquals(2, ik.getAtributen().get(cadeau.categorie).size());
		assertEquals(cadeau.volgorde, ik.getAtributen().get(cadeau.categorie).getHuidig().getVolgorde());
		// found: hidden until its time is up, then back elsewhere
		assertFalse(cadeau.isKunnen_gezien_worden());
		assertTrue(spel.getObjecten().contains(cadeau));
		// `Cadeau.tijd` is divided by the turn interval to get the number of turns, after which
		// the gift shows again.
		beurten(spel, Cadeau.tijd / spel.getInterval());
		assertTrue(cadeau.isKunnen_gezien_worden());
	}

	@Test
	void fEnEWisselenGeweerEnGranaatEnJToontAlles() throws Exception {
		Spel spel = stilSpel();
		PlayerVanDezeComputer ik = spel.getIk();
		ik.erbij(Categorie.geweer.getCategorie(), 1, 30);
		ik.erbij(Categorie.granaat.getCategorie(), 1, 2);
		// After the `erbij` calls, F and E set the current gun and grenade back to volgorde 0.
		toets(ik, KeyEvent.KEY_PRESSED, KeyEvent.VK_F);
		toets(ik, KeyEvent.KEY_PRESSED, KeyEvent.VK_E);
		beurten(spel, 1);
		assertEquals(0, ik.getAtributen().get(Categorie.geweer.getCategorie()).getHuidig().getVolgorde());
		assertEquals(0, ik.getAtributen().get(Categorie.granaat.getCategorie()).getHuidig().getVolgorde());
		toets(ik, KeyEvent.KEY_PRESSED, KeyEvent.VK_J);
		// While J is held, the view covers the whole field, so its area equals width times height.
		assertEquals(spel.getBreedte() * spel.getHoogte(), ik.zien().getBounds().width * ik.zien().getBounds().height);
		toets(ik, KeyEvent.KEY_RELEASED, KeyEvent.VK_J);
		assertFalse(ik.isZie_alles());
	}

	@Test
	void deBrilZietBinnenZijnHoekEnDoorMurenAlsHijDatKan() throws Exception {
		Spel spel = stilSpel();
		// The three enemies are dead, so they neither move nor shoot. One is 60 ahead, one is 100
		// behind, and one is past the wall at 800.
		PlayerVanDezeComputer ik = zet(spel.getIk(), 700, 100);
		Enemy voor = zet(new Enemy(Enemysoort.Stagiair, spel), 760, 100);
		Enemy achter = zet(new Enemy(Enemysoort.Stagiair, spel), 600, 100);
		Enemy achterMuur = zet(new Enemy(Enemysoort.Stagiair, spel), 900, 100);
		for (Enemy e : new Enemy[] { voor, achter, achterMuur })
			e.setDood(true);
		muis(ik, MouseEvent.MOUSE_MOVED, 100, 0, 0);
		beurten(spel, 2);
		assertTrue(ik.getZichtbaar().contains(voor));
		assertFalse(ik.getZichtbaar().contains(achter));
		assertFalse(ik.getZichtbaar().contains(achterMuur));
		// A bril of volgorde 2 lets the player see through the wall within one turn.
		ik.erbij(Categorie.bril.getCategorie(), 2, 0);
		beurten(spel, 1);
		assertTrue(ik.getZichtbaar().contains(achterMuur));
	}

	@Test
	void zevenDocumentenBeeindigenHetSpel() throws Exception {
		Spel spel = stilSpel();
		PlayerVanDezeComputer ik = zet(spel.getIk(), 300, 1000);
		// Each document, placed on the player, is collected within two turns, removed from the
		// game and counted.
		for (int i = 1; i <= 7; i++) {
			Doel doel = zet(new Doel(spel), 300, 1000);
			beurten(spel, 2);
			assertEquals(i, ik.getDoelenBinnen());
			assertFalse(spel.getObjecten().contains(doel));
		}
		// The seventh document shows the end panel.
		SpelGedaanPanel gedaan = (SpelGedaanPanel) getoond();
		assertTrue(tekst(gedaan).contains("Proficiat! Je hebt 7 van de 7 geheime documenten"));
	}

	@Test
	void deDerdeDoodIsGefaald() throws Exception {
		Spel spel = stilSpel();
		PlayerVanDezeComputer ik = spel.getIk();
		Enemy enemy = new Enemy(Enemysoort.KGB_Soldaat, spel);
		// The first two deaths from 500 damage each bring HP back to 100 without failing the
		// mission.
		for (int i = 0; i < 2; i++) {
			ik.verwonding(500, enemy, spel);
			assertEquals(100, ik.getHP());
		}
		assertFalse(getoond() instanceof SpelGedaanPanel && tekst((SpelGedaanPanel) getoond()).contains("GEFAALD"));
		// The third death shows the failure panel and stops the game.
		ik.verwonding(500, enemy, spel);
		assertTrue(tekst((SpelGedaanPanel) getoond()).contains("MISSIE GEFAALD!"));
		assertTrue(spel.isStop());
	}

	@Test
	void eenVijandDieDeSpelerZietDraaitEnSchiet() throws Exception {
		Spel spel = stilSpel();
		PlayerVanDezeComputer ik = zet(spel.getIk(), 500, 1050);
		Enemy enemy = zet(new Enemy(Enemysoort.Stagiair, spel), 300, 1000);
		enemy.setHoek_kijk(0);
		beurten(spel, 3);
		// The player is 200 right of and 50 below the enemy, so the enemy should turn to
		// atan(50/200), about 0.245, give or take 0.02.
		assertEquals(Math.atan(50 / 200.), enemy.getHoek_kijk(), 0.02);
		assertTrue(ik.getHP() < 100);
	}

	@Test
	void zonderVijandenKomenTwintigOfficieren() throws Exception {
		Spel spel = stilSpel();
		// With every enemy removed, two turns later exactly 20 enemies with officer HP are
		// present.
		spel.getObjecten().removeIf(o -> o instanceof Enemy);
		beurten(spel, 2);
		assertEquals(20, spel.getObjecten().stream().filter(o -> o instanceof Enemy && ((Enemy) o).getMaxHP() == Enemysoort.KGB_Officier.getHP()).count());
	}
}
