/*
 * Body armour attribute holding how many vests are stacked and the remaining levensduur of the
 * worn one, reset from the vest type. Damage passes through bescherm, which lowers HP, awards
 * points to the dealer and checks for death.
 */
package elleza;

import JalleRix.Spel;

import Fentaro.Soort;
import Fentaro.Vestsoort;

import java.awt.Graphics2D;
import java.awt.geom.Area;

public class Vest extends Atribuut {

	private int levensduur;
	private int aantal;

	public Vest(int volgorde) {
		super(Categorie.vest.getCategorie(), volgorde);

		setLevensduur(get().getLevensduur());
		aantal = 1;

	}

	@Override
	public void add(int aantal) {
		this.aantal += aantal;
	}

	/**
	 * Uses up one vest; the last one removes itself from the owner's list and skips the levensduur
	 * reset.
	 */
	public void kapot(velsaRa.Character eigenaar) {
		aantal--;
		if (aantal <= 0) {

			eigenaar.getAtributen().get(
					Categorie.vest.getCategorie()).removebis(this);

			return;
		}
		setLevensduur(get().getLevensduur());
	}

	@Override
	public Vestsoort get() {

		return Soort.vesten.get(getVolgorde());
	}

	/**
	 * The full damage goes to HP; points are round(killscore · af / maxHP), so killscore 100, af
	 * 25 and maxHP 50 give 50.
	 */
	public void bescherm(int af, velsaRa.Character eigenaar, velsaRa.Character toediener,
			Spel spel) {

		eigenaar.setHP(eigenaar.getHP() - af);
		toediener.overwinning((int) Math.round(eigenaar.getKillscore() * af
				* 1. / eigenaar.getMaxHP()));
		leef_nog(eigenaar, spel);
	}

	public void leef_nog(velsaRa.Character eigenaar, Spel spel) {
		if (eigenaar.getHP() <= 0) {
			eigenaar.dood(spel);}

	}
	/**berekent hoeveel punten de toediener krijgt voor de aangerichte schade*/
	protected void punten(int netto_af, velsaRa.Character eigenaar,
			velsaRa.Character toediener) {
		if (eigenaar.getHP() < 0)
			netto_af -= eigenaar.getHP();
		toediener.overwinning((int) Math.round(eigenaar.getKillscore()
				* netto_af * 1. / eigenaar.getMaxHP()));	}

	public void tekenmij(Graphics2D g, boolean snijden, Area gezichtsveld,
			velsaRa.Character_teken eigenaar) {
		//tekent niet

	}

	public int getLevensduur() {
		return levensduur;
	}

	public void setLevensduur(int levensduur) {
		this.levensduur = levensduur;
	}

}
