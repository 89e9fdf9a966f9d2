/*
 * Holds the parts of a character that are drawn and sent over the network. The game-side
 * constructor places it at a random spot, and the second constructor rebuilds it from the ints and
 * doubles parsed out of geefinfo. geefinfo appends the vest volgorde to the ints and the look
 * angle and HP fraction to the doubles, in exactly the order that constructor reads them. tekenmij
 * layers a look line, the vest and an HP bar on top of the base circle. zichtbaar and raken_je are
 * concurrent collections because the game, network and drawing threads share them.
 */
package velsaRa;

import JalleRix.Spel;

import Fentaro.Soort;

import dalriTia.MyPoint;
import dalriTia.MyPointDouble;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import verbinding.Prefix;

/**
 * Wat nodig is om een character te tekenen, ook aan de kant van de client, waar enkel de gegevens
 * uit het netwerk bestaan. De lijsten worden door meerdere threads gelezen en gevuld (spel, netwerk,
 * tekenen).
 */
public class Character_teken extends Object_spel {

	private static final int straal_character = 15;
	private double hoek_kijk;
	private int stappen;
	/**
	 * Index into Soort.vesten used when drawing; in this class only the network constructor
	 * assigns it, otherwise it stays 0.
	 */
	private int volgordevest;
	private double HPpercent = 1;
	/** wat de bril ziet */
	private List<Object_spel> zichtbaar = new CopyOnWriteArrayList<Object_spel>();
	/** wat je raakt of jou raakte, met de ms dat het nog getoond wordt */
	private Map<Object_spel, Integer> raken_je = new ConcurrentHashMap<Object_spel, Integer>();

	public Character_teken(Spel spel) {
		// The four flags make it hittable, visible, able to touch and blocked by walls.
		super(spel, new MyPointDouble(MyPoint.willekeurig(spel)), straal_character, Color.BLUE, true, true, true,
				true);
	}

	/**
	 * ints x, y, kleur, vest; doubles straal, hoek_kijk, HP-percent (zie geefinfo).
	 */
	public Character_teken(int[] ints, double[] doubles) {
		// The base constructor has already taken ints 0 to 2 and doubles[0], so this reads the
		// next slot of each.
		super(ints, doubles);
		volgordevest = ints[3];
		hoek_kijk = doubles[1];
		HPpercent = doubles[2];
	}

	@Override
	public String geefinfo() {
		return geefinfo(Prefix.character.code, " " + getVolgordevest(), " " + getHoek_kijk() + " " + getHPpercent());
	}

	/** lichaam, kijkrichting, ring van het vest en een HP-balk */
	@Override
	public void tekenmij(Graphics2D g, boolean snijden, Area gezichtsveld, Spel spel) {
		super.tekenmij(g, snijden, gezichtsveld, spel);
		// oog, built from straal + 10 and hoek_kijk, is the far end of the black look line drawn
		// from the centre.
		MyPoint oog = getPositie().som(MyPoint.punt(straal + 10, hoek_kijk));
		g.setColor(Color.BLACK);
		vul(g, new BasicStroke(3).createStrokedShape(new Line2D.Double(getPositie(), oog)), snijden, gezichtsveld);
		Soort.vesten.get(getVolgordevest()).nieuwbis(0).tekenmij(g, snijden, gezichtsveld, this);
		// The bar sits 10 px above the top of the body and is 2*straal wide; with straal 15 at
		// (100,100) it spans x 85 to 115 from y 75.
		double x = getPositie().x - straal, y = getPositie().y - straal - 10;
		g.setColor(Color.RED);
		vul(g, new Rectangle2D.Double(x, y, 2 * straal, 4), snijden, gezichtsveld);
		g.setColor(Color.GREEN);
		// Green covers the HP fraction of the red bar: 0.5 with straal 15 gives 15 px of 30, and
		// Math.max turns a negative fraction into no green instead of a negative width.
		vul(g, new Rectangle2D.Double(x, y, 2 * straal * Math.max(0, getHPpercent()), 4), snijden, gezichtsveld);
	}

	/** een ring met de gegeven straal rond het character */
	public void cirkel(Graphics2D g, boolean snijden, Area gezichtsveld, double straal, Color kleur) {
		// Subtracting a circle 3 px smaller on every side leaves a ring 3 px thick at the given
		// radius.
		Area ring = new Area(new Ellipse2D.Double(getPositie().x - straal, getPositie().y - straal, 2 * straal,
				2 * straal));
		ring.subtract(new Area(new Ellipse2D.Double(getPositie().x - straal + 3, getPositie().y - straal + 3,
				2 * straal - 6, 2 * straal - 6)));
		g.setColor(kleur);
		vul(g, ring, snijden, gezichtsveld);
	}

	/** aan welke kant (naar +x, naar +y) je kijkt */
	public boolean[] relatiefKijk() {
		return getPositie().relatief_hoek(hoek_kijk);
	}

	public int getVolgordevest() {
		return volgordevest;
	}

	public double getHPpercent() {
		return HPpercent;
	}

	public double getHoek_kijk() {
		return hoek_kijk;
	}

	public void setHoek_kijk(double hoek_kijk) {
		this.hoek_kijk = hoek_kijk;
	}

	public int getStappen() {
		return stappen;
	}

	public void setStappen(int stappen) {
		this.stappen = stappen;
	}

	public List<Object_spel> getZichtbaar() {
		return zichtbaar;
	}

	public Map<Object_spel, Integer> getRaken_je() {
		return raken_je;
	}
}
