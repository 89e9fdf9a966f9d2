/*
 * Base for every object in the world: a circle with a position, radius and colour, plus flags for
 * being hit, being seen and being stopped by walls. add and remove hand the object to the Spel,
 * beurt counts the wait time down, and subclasses fill in the empty hooks geraakt, verwonding and
 * zie. Drawing goes through vul so every shape can be clipped to a field of view. beweeg moves
 * with a wall test per axis, the geometry helpers delegate to MyPoint, and geefinfo writes the
 * text that the second constructor and the subclass constructors read back.
 */
package velsaRa;

import JalleRix.Spel;

import dalriTia.Kamer;
import dalriTia.MyPoint;
import dalriTia.Rechten;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

import verbinding.Prefix;
import verbinding.data_overdragen;

/**
 * Elk voorwerp van de spelwereld: een cirkel met een positie, een straal en een kleur.
 */
public class Object_spel implements data_overdragen {

	private MyPoint positie;
	protected double straal;
	private Color kleur;
	/** kogels kunnen het raken (Geweer) */
	private boolean kunnen_geraakt_worden;
	/** brillen kunnen het zien (Bril.kijk) */
	private boolean kunnen_gezien_worden;
	/** een bewegend voorwerp botst tegen muren; een ontploffing raakt door muren heen */
	protected boolean botsen;
	/** hoeveel ms het voorwerp nog moet wachten voor het weer iets mag doen */
	private int nog_te_wachten;

	/**
	 * kunnen_raken is not kept: what a touch does is the object's own geraakt, which Bril.kijk calls.
	 */
	public Object_spel(Spel spel, MyPoint positie, int straal, Color kleur, boolean kunnen_geraakt_worden,
			boolean kunnen_gezien_worden, boolean kunnen_raken, boolean botsen) {
		this.positie = positie;
		this.straal = straal;
		this.kleur = kleur;
		this.kunnen_geraakt_worden = kunnen_geraakt_worden;
		this.kunnen_gezien_worden = kunnen_gezien_worden;
		this.botsen = botsen;
	}

	/**
	 * Leest een voorwerp terug uit geefinfo: ints x, y, kleur; doubles straal.
	 */
	public Object_spel(int[] ints, double[] doubles) {
		// Rebuilds without a Spel and with straal 0, then takes straal from doubles[0]; Color(int,
		// true) keeps the alpha byte that getRGB wrote.
		this(null, new MyPoint(ints[0], ints[1]), 0, new Color(ints[2], true), false, true, false, false);
		straal = doubles[0];
	}

	public void add(Spel spel) {
		spel.adden(this);
	}

	public void remove(Spel spel) {
		spel.remove(this);
	}

	/** telt de wachttijd af tot 0 */
	public void beurt(int interval, Spel spel, Kamer waar) {
		// Clamped so the counter never goes negative: 30 ms left with an interval of 50 gives 0.
		nog_te_wachten = Math.max(0, nog_te_wachten - interval);
	}

	/** een character raakt dit voorwerp aan */
	public void geraakt(Character botser, Spel spel) {
	}

	/** een kogel of ontploffing van toediener doet af schade */
	public void verwonding(int af, Character toediener, Spel spel) {
	}

	public void zie(Object_spel tezien) {
	}

	public void tekenmij(Graphics2D g, boolean snijden, Area gezichtsveld, Spel spel) {
		g.setColor(kleur);
		vul(g, new Ellipse2D.Double(positie.x - straal, positie.y - straal, 2 * straal, 2 * straal), snijden,
				gezichtsveld);
	}

	/** vult de vorm, bij snijden enkel het deel binnen het gezichtsveld */
	protected void vul(Graphics2D g, Shape vorm, boolean snijden, Area gezichtsveld) {
		Area teken = new Area(vorm);
		// gezichtsveld is used only when snijden is set; then only the overlap is filled.
		if (snijden)
			teken.intersect(gezichtsveld);
		g.fill(teken);
	}

	/**
	 * Beweegt dx en dy, elke as enkel als er geen muur ligt binnen de stap plus de straal.
	 * @return per as (x, y) of er een muur in de weg lag
	 */
	protected boolean[] beweeg(double dx, double dy, Kamer waar) {
		// The test distance is the step plus the radius in the step's direction: dx 4 with straal
		// 15 checks 19, and dx -4 checks -19. An axis with no step skips the test and reports no
		// wall.
		boolean[] muur = { dx != 0 && waar.botsen(Rechten.verticaal, positie, (int) Math.round(dx + Math.signum(dx) * straal)),
				dy != 0 && waar.botsen(Rechten.horizontaal, positie, (int) Math.round(dy + Math.signum(dy) * straal)) };
		// A blocked axis does not move at all, not even up to the wall, while the other axis still
		// moves, so objects slide along walls.
		positie.add(muur[0] ? 0 : dx, muur[1] ? 0 : dy);
		return muur;
	}

	public double afstand_tot_rechte(double[] rechte) {
		return positie.afstand_tot_rechte(rechte);
	}

	public double afstand_tot_object(Object_spel object) {
		return positie.distance(object.getPositie());
	}

	public double[] rechte_tot_object(Object_spel object) {
		return positie.rechte(object.getPositie());
	}

	public boolean[] relatieve_positie(Object_spel object) {
		return relatieve_positie(object.getPositie());
	}

	public boolean[] relatieve_positie(MyPoint punt) {
		return positie.relatief_punt(punt);
	}

	/**
	 * De richting in [0, 2PI) van de rechte ax+by+c=0, naar de kant die relatief aangeeft (naar +x,
	 * naar +y).
	 */
	public double hoek(double[] rechte, boolean[] relatief) {
		// b equal to 0 is a vertical line, where the slope below would divide by zero; the result
		// is PI/2 when relatief[1] is true, else 3PI/2.
		if (rechte[1] == 0)
			return relatief[1] ? Math.PI / 2 : Math.PI * 3 / 2;
		// atan of the slope -a/b lies in (-PI/2, PI/2), pointing toward +x, and adding PI turns it
		// toward -x. For a=-1 and b=1 the slope is 1, giving PI/4, or 5PI/4 toward -x.
		double hoek = Math.atan(-rechte[0] / rechte[1]);
		if (!relatief[0])
			hoek += Math.PI;
		// Brings the angle into [0, 2PI): an atan of -PI/4 toward +x becomes 7PI/4.
		return (hoek + Math.PI * 2) % (Math.PI * 2);
	}

	@Override
	public String geefinfo() {
		return geefinfo(Prefix.object.code, "", "");
	}

	/** "code;int;x y kleur ints;double;straal doubles/" */
	protected String geefinfo(String code, String ints, String doubles) {
		// positie's text is followed directly by the RGB value and then by ints, which every
		// subclass shown here starts with a space.
		return code + ";int;" + positie + kleur.getRGB() + ints + ";double;" + straal + doubles + "/";
	}

	public MyPoint getPositie() {
		return positie;
	}

	public void setPositie(MyPoint positie) {
		this.positie = positie;
	}

	public double getStraal() {
		return straal;
	}

	public Color getKleur() {
		return kleur;
	}

	public void setKleur(Color kleur) {
		this.kleur = kleur;
	}

	public boolean isKunnen_gezien_worden() {
		return kunnen_gezien_worden;
	}

	public void setKunnen_gezien_worden(boolean kunnen_gezien_worden) {
		this.kunnen_gezien_worden = kunnen_gezien_worden;
	}

	public boolean isKunnen_geraakt_worden() {
		return kunnen_geraakt_worden;
	}

	public int getNog_te_wachten() {
		return nog_te_wachten;
	}

	/**
	 * Adds without a clamp; beurt brings the counter back down.
	 */
	public void addNog_te_wachten(int erbij) {
		nog_te_wachten += erbij;
	}
}
