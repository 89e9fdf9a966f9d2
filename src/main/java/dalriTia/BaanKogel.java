package dalriTia;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;

import verbinding.Prefix;
import verbinding.data_overdragen;

/** voorstelling van een kogel traject op een later tijdstip, nadat het gevaar geweken is*/

public class BaanKogel implements data_overdragen {
	private double hoek;
	private MyPoint punt;
	/**wat verder ligt van punt*/
	private int afstand;
	/** of het toegestaan is om die lijn te kruisen bij het tekenen*/
	private boolean snijden;


	
	public BaanKogel(int afstand, double hoek, MyPoint punt, boolean snijden) {
		super();
		this.afstand = afstand;
		this.hoek = hoek;
		this.punt = new MyPoint(punt);
		this.snijden = snijden;
	}



	/**
	 * Order: x, y, afstand, then the snijden flag as 1 or 0. geefinfo writes the same order.
	 */
	public BaanKogel(int[] integers, double[] doubles) {
		this.punt = new MyPoint(integers[0], integers[1]);
		this.afstand = integers[2];
		this.snijden = (integers[3] == 1);
		this.hoek = doubles[0];

		
	}



	@Override
	public String geefinfo() {
		// MyPoint.toString ends in a space, so the ints come out as "x y afstand flag".
		String s = "" + Prefix.lijn.code + ";int;" + punt + afstand + " "
				+ (snijden ? 1 : 0);
		s += ";double;" + hoek + "/";
		return s;
	}



	public Area tekenmij(Area zicht) {
		// A 2 px thick bar centred on punt.y, running afstand along +x, is then rotated about punt
		// by hoek.
		Rectangle lijn = new Rectangle(punt.x, punt.y - 1, afstand, 2);
		
		AffineTransform trans = new AffineTransform();
		trans.rotate(hoek, punt.x, punt.y);
		Area blijft_over = new Area(trans.createTransformedShape(lijn));
		
		// With snijden only the visible part is kept, and null means nothing is visible. Without
		// it the whole line is returned, whatever zicht is.
		if (snijden) {
			blijft_over.intersect(zicht);			
			if (blijft_over.isEmpty())
				return null;
		}		
		return blijft_over;
	}

}
