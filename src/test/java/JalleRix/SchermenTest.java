/*
 * Drives the Swing screens on the single shared GameMain. Each test switches to a panel and acts
 * on it through its buttons or through synthetic key and mouse events. It then checks which panel
 * getoond returns and what text that panel shows. Together the tests cover the menu and the loaded
 * item data, the help screen, the key configuration panel, the end screens and the multiplayer
 * screen.
 */
package JalleRix;

import static JalleRix.Testhulp.*;
import static org.junit.jupiter.api.Assertions.*;

import Fentaro.Soort;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SchermenTest {

	@Test
	void startLeestDeAtributenEnToontHetMenu() {
		GameMain hoofdpaneel = hoofdpaneel();
		hoofdpaneel.switchPanel(new Menu(hoofdpaneel));
		assertTrue(getoond() instanceof Menu);
		assertTrue(tekst((Menu) getoond()).contains("Druk op 'h' voor uitleg"));
		// Each of the four categories must have a soort at volgorde 0 after loading, or Soort.get
		// throws.
		for (int categorie = 0; categorie < 4; categorie++)
			assertEquals(0, Soort.get(categorie, 0).getVolgorde());
		// Spot checks of loaded values: the name of gun 1, getLadermax of gun 0, and the flags of
		// real grenade 2 and of bril 3.
		assertEquals("Kalasjnikov", Soort.geweren.get(1).getNaam());
		assertEquals(8, Soort.geweren.get(0).getLadermax());
		assertTrue(Soort.echtegranaten.get(2).getOntploffing_botsen());
		assertTrue(Soort.brillen.get(3).getMist());
	}

	@Test
	void hToontDeUitlegEnDeKnopGaatTerug() {
		Menu menu = new Menu(hoofdpaneel());
		hoofdpaneel().switchPanel(menu);
		// A key press for 'h' sent straight to the menu's listener opens the help panel.
		menu.keyPressed(new KeyEvent(menu, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_H, 'h'));
		Help_Jpanel help = (Help_Jpanel) getoond();
		assertTrue(help.help_doel_spel.getText().startsWith("MISSIE: de KGB bewaart 7 geheime"));
		help.terug_menu.doClick();
		assertTrue(getoond() instanceof Menu);
	}

	@Test
	void eenToetsKiezenVeranderdGetcodeEnDubbeleToetsenHoudenTerug() {
		Menu menu = new Menu(hoofdpaneel());
		hoofdpaneel().switchPanel(menu);
		menu.commands.doClick();
		SET_CommandPanel commands = (SET_CommandPanel) getoond();
		JTextField veld = new JTextField();

		// Choosing the Reload button first makes the next key press the new binding for herladen.
		knop(commands, "Reload").doClick();
		commands.keyPressed(new KeyEvent(veld, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_K, 'k'));
		assertEquals(KeyEvent.VK_K, commands.getcode(Command.herladen));
		assertTrue(tekst(commands).contains("Your configuration is O.K."));

		knop(commands, "Shoot").doClick();
		// A mouse click also counts as a binding and is stored as its button number.
		commands.mouseClicked(new MouseEvent(veld, MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 1, false, MouseEvent.BUTTON2));
		assertEquals(MouseEvent.BUTTON2, commands.getcode(Command.schieten));
		assertTrue(tekst(commands).contains("MOUSE 2"));

		knop(commands, "Reload").doClick();
		// Escape is refused: herladen keeps K and the panel explains why.
		commands.keyPressed(new KeyEvent(veld, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, (char) 27));
		assertEquals(KeyEvent.VK_K, commands.getcode(Command.herladen));
		assertTrue(tekst(commands).contains("Escape is used to get back to the menu"));

		// With Reload still selected, q is reported as already in use, and Back to Menu then does
		// not leave the panel.
		commands.keyPressed(new KeyEvent(veld, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_Q, 'q'));
		assertTrue(tekst(commands).contains("WARNING: This Key is already Attributed"));
		knop(commands, "Back to Menu (this wil save the configuration you chose)").doClick();
		assertSame(commands, getoond());

		// Cancel restores the default bindings R and mouse button 1, after which Back to Menu
		// works again.
		knop(commands, "Cancel (this will reset the default configuration)").doClick();
		assertEquals(KeyEvent.VK_R, commands.getcode(Command.herladen));
		assertEquals(MouseEvent.BUTTON1, commands.getcode(Command.schieten));
		knop(commands, "Back to Menu (this wil save the configuration you chose)").doClick();
		assertTrue(getoond() instanceof Menu);
	}

	@Test
	void eindschermGaatNaarHetMenuOfEenNieuwSpel() throws Exception {
		Spel spel = stilSpel();
		// Five documents are set first so the end text can be checked for "5 van de 7".
		spel.getIk().setDoelenBinnen(5);
		SpelGedaanPanel gedaan = new SpelGedaanPanel(hoofdpaneel(), spel.getIk(), spel, true);
		hoofdpaneel().switchPanel(gedaan);
		assertTrue(tekst(gedaan).contains("Proficiat! Je hebt 5 van de 7 geheime documenten"));
		knop(gedaan, "opnieuw spelen").doClick();
		Spel nieuw = (Spel) getoond();
		// The new game is stopped at once so its timer does not keep running into later tests.
		nieuw.setStop(true);
		assertNotSame(spel, nieuw);
		// The same end panel is shown again to test its second button.
		hoofdpaneel().switchPanel(gedaan);
		knop(gedaan, "Back to Menu").doClick();
		assertTrue(getoond() instanceof Menu);
		// the win screen in its own frame: playing again shows a new game and closes that frame
		Gewonnen gewonnen = new Gewonnen(hoofdpaneel(), spel.getIk(), spel);
		knop(gewonnen, "opnieuw spelen").doClick();
		((Spel) getoond()).setStop(true);
		assertFalse(SwingUtilities.getWindowAncestor(gewonnen).isDisplayable());
		// A fresh Gewonnen is needed because the first one's window is no longer displayable.
		gewonnen = new Gewonnen(hoofdpaneel(), spel.getIk(), spel);
		knop(gewonnen, "Back to Menu").doClick();
		assertTrue(getoond() instanceof Menu);
		assertFalse(SwingUtilities.getWindowAncestor(gewonnen).isDisplayable());
	}

	@Test
	void multiplayerschermToontUitlegAdresEnKnoppen() {
		Menu menu = new Menu(hoofdpaneel());
		hoofdpaneel().switchPanel(menu);
		menu.multiplayer.doClick();
		String tekst = tekst((Multiplayer) getoond());
		// Only fragments of the explanation are checked, so rewording the rest of the text does
		// not break the test.
		assertTrue(tekst.contains("Met twee spelen: de ene computer start als server"));
		assertTrue(tekst.contains("wifi"));
		assertTrue(tekst.contains("starten als Server"));
		assertTrue(tekst.contains("starten als client pc"));
	}
}
