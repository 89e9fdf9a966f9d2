/*
 * Starts at the owner's position with a new MyPointDouble built from the given velocity, adds
 * ontploffingstijd to the wait counter and joins the game. Each beurt lets the base class count
 * down; once the counter is 0 the grenade explodes, otherwise it moves by velocity times seconds
 * elapsed and then slows. Exploding removes it, tells the owner, and spawns either smoke or a
 * growing circle that damages each Character at most once.
 */
package velsaRa;

import JalleRix.Spel;

import Fentaro.Granaatsoort;

import elleza.Wapen;

import dalriTia.Kamer;
import dalriTia.MyPoint;
import dalriTia.MyPointDouble;

import java.util.HashSet;
import java.util.Set;

/**
 * Een gegooide granaat: vliegt, vertraagt, kaatst tegen muren als hij mag botsen, en ontploft na
 * zijn tijd in rook of in een ontploffing die verwondt.
 */
public class Granaat_zelf extends Object_spel {

	/** in pixels per seconde */
	private MyPointDouble snelheid;
	private Character eigenaar;
	/** het deel van de snelheid dat per seconde verloren gaat */
	private double vertraging;
	private Granaatsoort soort;

	public Granaat_zelf(MyPoint snelheid, Character eigenaar, int ontploffingstijd, boolean botsen, double vertraging,
			Granaatsoort soort, Spel spel) {
		super(spel, new MyPointDouble(eigenaar.getPositie()), soort.getStraalGranaat(), soort.getKleur(), false, true,
				true, botsen);
		this.snelheid = new MyPointDouble(snelheid);
		this.eigenaar = eigenaar;
		this.vertraging = vertraging;
		this.soort = soort;
		addNog_te_wachten(ontploffingstijd);
		add(spel);
	}

	@Override
	public void beurt(int interval, Spel spel, Kamer waar) {
		super.beurt(interval, spel, waar);
		// Checked after the countdown, so an ontploffingstijd of 0 explodes on the first beurt
		// without moving.
		if (getNog_te_wachten() == 0) {
			ontplof(spel);
			return;
		}
		// Velocity is per second and interval is in ms: 300 px/s over 20 ms moves 6 px.
		double dx = snelheid.x * interval / 1000., dy = snelheid.y * interval / 1000.;
		if (botsen) {
			boolean[] muur = beweeg(dx, dy, waar);
			// Adding -2 times a component reverses it, so 300 on a blocked axis becomes -300 and
			// the grenade bounces back.
			snelheid.add(muur[0] ? -2 * snelheid.x : 0, muur[1] ? -2 * snelheid.y : 0);
		} else
			getPositie().add(dx, dy);
		// vertraging 2 over 20 ms keeps 0.96 of the speed. A factor that would drop below 0, such
		// as vertraging 60 over 20 ms, is held at 0, so the grenade stops instead of reversing.
		snelheid.verklein(Math.max(0, 1 - vertraging * interval / 1000.));
	}

	/** een granaat zonder schade geeft rook; een andere een ontploffing die eenmaal verwondt wie ze bereikt */
	private void ontplof(Spel spel) {
		remove(spel);
		eigenaar.ontploft();
		if (soort.getSchade() == 0) {
			new rook(new MyPoint(getPositie()), soort, soort.tranasparant(128), spel);
			return;
		}
		new groeiende_cirkel(new MyPoint(getPositie()), soort, soort.getKleur(), spel) {
			// Survives across the circle's beurten, so a Character still inside the growing circle
			// is not damaged again.
			private Set<Character> geraakt = new HashSet<Character>();

			@Override
			public void beurt(int interval, Spel spel, Kamer waar) {
				super.beurt(interval, spel, waar);
				// A Character is hit once its circle touches the explosion's edge and either
				// botsen is set or it is nearer than what spel.botsenmetmuur returns for the line
				// between them.
				for (Object_spel i : spel.getObjecten())
					if (i instanceof Character && !geraakt.contains(i) && afstand_tot_object(i) <= straal + i.getStraal()
							&& (botsen || afstand_tot_object(i) < spel.botsenmetmuur(getPositie(), i.getPositie()))) {
						geraakt.add((Character) i);
						i.verwonding(Wapen.schadegauss(soort.getSchade(), soort.getBetrouwbaarheid()), eigenaar, spel);
					}
			}
		};
	}
}
