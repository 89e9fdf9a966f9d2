/*
 * Shared behaviour of both kinds of player. The bewegen, schieten and granaatGooien flags are set
 * from outside and drive each beurt, which moves the player and fires the current gun or grenade.
 * Dying never removes a player; it respawns with full HP at a random spot. Doel raises
 * doelenBinnen when a player touches a document, and subclasses implement gedaan to report the end
 * of a game.
 */
package velsaRa;

import JalleRix.Spel;

import dalriTia.BaanKogel;
import dalriTia.Kamer;
import dalriTia.MyPoint;
import dalriTia.MyPointDouble;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Een speler: beweegt, schiet en gooit zoals zijn vlaggen zeggen, en verzamelt de documenten.
 */
public abstract class Player extends Character {

	/** de kogelbanen die deze speler nog moet tekenen of doorsturen */
	private List<BaanKogel> lijnen = new CopyOnWriteArrayList<BaanKogel>();
	/** 0 rechts, 1 beneden, 2 links, 3 boven */
	private boolean[] bewegen = new boolean[4];
	private boolean schieten, granaatGooien;
	private int doelenBinnen;

	public Player(Spel spel) {
		super(spel);
		add(spel);
	}

	public abstract void gedaan(boolean gewonnen);

	@Override
	public void beurt(int interval, Spel spel, Kamer waar) {
		super.beurt(interval, spel, waar);
		double stap = getSpeed() * interval;
		// Opposite keys cancel and each axis moves a full stap, so diagonals are faster: speed 0.2
		// over 20 ms with right and down held moves (4, 4).
		beweeg(((bewegen[0] ? 1 : 0) - (bewegen[2] ? 1 : 0)) * stap, ((bewegen[1] ? 1 : 0) - (bewegen[3] ? 1 : 0)) * stap,
				waar);
		if (isSchieten())
			geweren.getHuidig().schiet(this, spel);
		if (isGranaatGooien())
			granaten.getHuidig().schiet(this, spel);
	}

	/** de speler komt terug, met volle HP op een nieuwe plaats */
	@Override
	public void dood(Spel spel) {
		// There is no remove here, so the player stays among the game's objects throughout.
		setHP(getMaxHP());
		setPositie(new MyPointDouble(MyPoint.willekeurig(spel)));
	}

	@Override
	public void munitie_is_op(int categorie, int volgorde) {
		// Geweermetmunitie en Granaatmetmunitie halen zichzelf al uit de lijst.
	}

	@Override
	public void nodig_te_herladen() {
		geweren.getHuidig().setHerlaad(true);
	}

	public List<BaanKogel> getLijnen() {
		return lijnen;
	}

	public boolean[] getBewegen() {
		return bewegen;
	}

	public boolean isSchieten() {
		return schieten;
	}

	public void setSchieten(boolean schieten) {
		this.schieten = schieten;
	}

	public boolean isGranaatGooien() {
		return granaatGooien;
	}

	public void setGranaatGooien(boolean granaatGooien) {
		this.granaatGooien = granaatGooien;
	}

	public int getDoelenBinnen() {
		return doelenBinnen;
	}

	public void setDoelenBinnen(int doelenBinnen) {
		this.doelenBinnen = doelenBinnen;
	}
}
