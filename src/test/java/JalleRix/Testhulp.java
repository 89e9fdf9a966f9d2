/*
 * Helpers shared by the tests. hoofdpaneel creates the one GameMain lazily, and getoond returns
 * the component it currently shows. stilSpel turns a fresh game into one that only moves when a
 * test calls beurt, and zet and beurten place objects and advance time. tekst and knop search a
 * component tree depth-first for its texts or for a button.
 */
package JalleRix;

import Fentaro.Enemysoort;

import dalriTia.MyPointDouble;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.Timer;

import javax.swing.AbstractButton;
import javax.swing.text.JTextComponent;
import javax.swing.JLabel;

import velsaRa.Enemy;
import velsaRa.Object_spel;

/** Shared set-up: one GameMain per JVM (it reads Elleza, which may happen once) and quiet games. */
public final class Testhulp {

	private static GameMain hoofdpaneel;

	/**
	 * synchronized so that tests running in parallel still share a single instance.
	 */
	public static synchronized GameMain hoofdpaneel() {
		if (hoofdpaneel == null)
			hoofdpaneel = new GameMain();
		return hoofdpaneel;
	}

	public static Component getoond() {
		return hoofdpaneel().getComponent(0);
	}

	/**
	 * A single-player game whose timer is cancelled, so the test drives Spel.beurt itself, holding
	 * only the player and one dead enemy (which keeps Spel.beurt from sending new officers).
	 */
	public static Spel stilSpel() throws Exception {
		Spel spel = new Spel(hoofdpaneel());
		// timer is private in Spel, so reflection is needed to reach and cancel it.
		Field timer = Spel.class.getDeclaredField("timer");
		timer.setAccessible(true);
		((Timer) timer.get(spel)).cancel();
		// Timer.cancel does not stop a task that is already running, so the pause lets such a
		// beurt finish before the lists are emptied.
		Thread.sleep(100);
		spel.getObjecten().clear();
		spel.getAdden().clear();
		spel.getRemoven().clear();
		// The player is put straight back into objects, while the Enemy constructor hands itself
		// to spel.adden.
		spel.getObjecten().add(spel.getIk());
		new Enemy(Enemysoort.Stagiair, spel).setDood(true);
		spel.beurt();
		return spel;
	}

	public static <T extends Object_spel> T zet(T object, int x, int y) {
		object.setPositie(new MyPointDouble(x, y));
		return object;
	}

	public static void beurten(Spel spel, int aantal) {
		for (int i = 0; i < aantal; i++)
			spel.beurt();
	}

	/** the text of every label, button and text field below the container */
	public static String tekst(Container container) {
		String tekst = "";
		for (Component c : container.getComponents()) {
			// Every Swing component is a Container, so the recursion also descends into labels and
			// buttons after adding their own text.
			if (c instanceof JLabel)
				tekst += ((JLabel) c).getText() + "\n";
			else if (c instanceof AbstractButton)
				tekst += ((AbstractButton) c).getText() + "\n";
			else if (c instanceof JTextComponent)
				tekst += ((JTextComponent) c).getText() + "\n";
			if (c instanceof Container)
				tekst += tekst((Container) c);
		}
		return tekst;
	}

	public static AbstractButton knop(Container container, String tekst) {
		for (Component c : container.getComponents()) {
			if (c instanceof AbstractButton && tekst.equals(((AbstractButton) c).getText()))
				return (AbstractButton) c;
			// On a match below c the search runs twice, once to test and once to return. The first
			// match in depth-first order wins, and null means there is none.
			if (c instanceof Container && knop((Container) c, tekst) != null)
				return knop((Container) c, tekst);
		}
		return null;
	}
}
