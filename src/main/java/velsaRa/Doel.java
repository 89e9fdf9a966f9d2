/*
 * A pick-up that enters the game as soon as it is built. Bullets pass through it, and the first
 * Player to touch it gains one doel and makes it vanish, while an enemy touching it has no effect.
 */
package velsaRa;

import JalleRix.Spel;

import dalriTia.MyPoint;

import java.awt.Color;

/**
 * Een geheim document van de KGB op een willekeurige plaats; een speler die het aanraakt, neemt het.
 */
public class Doel extends Object_spel {

	private static final int straal = 12;

	public Doel(Spel spel) {
		super(spel, MyPoint.willekeurig(spel), straal, Color.WHITE, false, true, true, false);
		add(spel);
	}

	@Override
	public void geraakt(Character vinder, Spel spel) {
		// Once taken it is no longer seen, so no one else can take it before it leaves the game.
		if (vinder instanceof Player && isKunnen_gezien_worden()) {
			((Player) vinder).setDoelenBinnen(((Player) vinder).getDoelenBinnen() + 1);
			setKunnen_gezien_worden(false);
			remove(spel);
		}
	}
}
