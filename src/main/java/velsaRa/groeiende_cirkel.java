/*
 * Models an explosion or cloud that grows from a point up to its grenade type's radius and then
 * removes itself. The constructor queues it in the game's add list. Each beurt() grows the radius
 * and queues removal once it passes the maximum. tekenmij() draws it as a 100-point polygon whose
 * rays stop at walls.
 */
package velsaRa;

import JalleRix.Spel;

import Fentaro.Granaatsoort;

import dalriTia.Kamer;
import dalriTia.MyPoint;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Area;

abstract class groeiende_cirkel extends Object_spel {

	private Granaatsoort wapen;
	protected final int groeitijd;
	private double vorige_straal;

	public groeiende_cirkel(MyPoint positie,
			Granaatsoort wapen, Color kleur, Spel spel) {
		super(spel, positie, -1, kleur, false, true, true,
				wapen.getOntploffing_botsen());
		this.groeitijd = wapen.getGroeitijd();
		this.setWapen(wapen);
		spel.getAdden().add(this);
	}

	@Override
	public void beurt(int interval, Spel spel, Kamer kamers) {
		vorige_straal = straal;
		// Growth per turn is the radius divided by the number of turns in groeitijd; radius 100,
		// groeitijd 1000 and interval 20 give 2 per turn, about 50 turns.
		straal += getWapen().getStraalOntploffing() * 1.0
				/ (groeitijd * 1.0 / interval);
		if (straal > getWapen().getStraalOntploffing()) {
			spel.getRemoven().add(this);
		}

	}

	@Override
	public void tekenmij(Graphics2D g, boolean snijden, Area gezichtsveld,
			Spel spel) {
		int aantal = 100;
		int[][] zichtveld = new int[2][aantal];
		for (int i = 0; i < aantal; i++) {
			double hoek = i * 2 * Math.PI / aantal;
			System.out.flush();
			double diepte = Math.min(
					straal,
					spel.botsenmetmuur(getPositie(),
							getPositie().rechte_hoek(hoek),
							getPositie().relatief_hoek(hoek)));
			MyPoint punt = getPositie().som(MyPoint.punt(diepte, hoek));
			zichtveld[0][i] = punt.x;
			zichtveld[1][i] = punt.y;
		}

		Polygon p = new Polygon(zichtveld[0], zichtveld[1], aantal);
		g.setColor(getWapen().getKleur());
		Area teken = new Area(p);
		// With snijden set, the shape is clipped to the viewer's cone.
		if (snijden)
			teken.intersect(gezichtsveld);
		g.fill(teken);
	}

	public Granaatsoort getWapen() {
		return wapen;
	}

	public void setWapen(Granaatsoort wapen) {
		this.wapen = wapen;
	}

}
