/*
 * Builds an enemy from an Enemysoort and adds it to the game. Each beurt picks a Player target,
 * aims along the line to it and fires the current gun. With no target it walks along its look
 * direction and picks a random new one on hitting a wall. On death it leaves the game and drops a
 * Cadeau holding its gun's category, volgorde and munitie at its position.
 */
package velsaRa;

import JalleRix.Spel;

import Fentaro.Enemysoort;

import elleza.Categorie;
import elleza.Wapen;

import dalriTia.Kamer;
import dalriTia.MyPoint;

/**
 * Een KGB-vijand: schiet op een speler die hij ziet of die hem raakte, en loopt anders rond.
 */
public class Enemy extends Character {

	/** kans per beurt dat een vijand zonder doelwit een andere kant op loopt */
	private static final double draaikans = 0.01;

	public Enemy(Enemysoort soort, Spel spel) {
		super(spel);
		setKleur(soort.getKleur());
		setMaxHP(soort.getHP());
		setHP(soort.getHP());
		setKillscore(soort.getKillscore());
		erbij(Categorie.geweer.getCategorie(), soort.getGeweer(), -1);
		erbij(Categorie.vest.getCategorie(), soort.getVest(), -1);
		erbij(Categorie.bril.getCategorie(), soort.getBril(), -1);
		add(spel);
	}

	@Override
	public void beurt(int interval, Spel spel, Kamer waar) {
		if (isDood())
			return;
		super.beurt(interval, spel, waar);
		Player doelwit = null;
		for (Object_spel i : getZichtbaar())
			if (i instanceof Player)
				doelwit = (Player) i;
		// Runs after the zichtbaar loop, so a Player in raken_je wins over one that is merely
		// seen; within each loop the last Player found is kept.
		for (Object_spel i : getRaken_je().keySet())
			if (i instanceof Player)
				doelwit = (Player) i;
		if (doelwit != null) {
			// hoek picks the side of the line where the target lies, so the enemy faces it rather
			// than away from it.
			setHoek_kijk(hoek(rechte_tot_object(doelwit), relatieve_positie(doelwit)));
			geweren.getHuidig().schiet(this, spel);
		} else {
			// The step on each axis is speed times interval along the look direction; a wall
			// blocks only the axis it is on.
			boolean[] muur = beweeg(Math.cos(getHoek_kijk()) * getSpeed() * interval,
					Math.sin(getHoek_kijk()) * getSpeed() * interval, waar);
			// The chance applies per beurt, not per ms, so a shorter interval makes turns more
			// frequent in real time.
			if (muur[0] || muur[1] || Spel.r.nextDouble() < draaikans)
				setHoek_kijk(Spel.r.nextDouble() * Math.PI * 2);
		}
	}

	/** de vijand verlaat het spel en laat zijn geweer achter als cadeau */
	@Override
	public void dood(Spel spel) {
		// Marked dead before removal, so a beurt that still reaches this enemy returns at once.
		setDood(true);
		remove(spel);
		Wapen geweer = geweren.getHuidig();
		new Cadeau(geweer.getCategorie(), geweer.getVolgorde(), geweer.get().getMunitie(), new MyPoint(getPositie()), spel);
	}

	@Override
	public void munitie_is_op(int categorie, int volgorde) {
		// Geweermetmunitie haalt zichzelf al uit de lijst.
	}

	@Override
	public void nodig_te_herladen() {
		geweren.getHuidig().setHerlaad(true);
	}
}
