/*
 * Integer point with vector helpers: mutating add, copying som and min, angles in [0, 2π), and
 * lines stored as coefficients {a, b, c} of a·x + b·y + c = 0, the form Kamer's wall queries take.
 */
package dalriTia;

import JalleRix.Spel;

import java.awt.Point;

/** extension klasse van java.Point*/

public class MyPoint extends Point {

	public MyPoint(int x, int y) {
		super(x, y);
	}
	/**
	 * Fractional parts are cut toward zero, so -1.7 becomes -1.
	 */
	public MyPoint(double x, double y) {
		super((int)x, (int)y);
	}

	public MyPoint(Point punt) {
		super(punt);
	}

	public MyPoint() {
	}
	/**@return coordinatenpunt vd op hoek en grootte*/
	public static MyPoint punt(double grootte, double hoek) {
		return new MyPoint(Math.round(Math.cos(hoek) * grootte),
				+ Math.round(Math.sin(hoek) * grootte));

	}
	
	@Override
	public String toString() {
		// The trailing space lets a following value be concatenated directly.
		return x + " " + y + " ";
	}


	public MyPoint add(MyPoint punt) {
		x += punt.x;
		y += punt.y;
		return this;
	}
	
	public void add(MyPoint punt1, MyPoint punt2) {
		add(punt1);
		add(punt2);
	}

	public void add(double dx, double dy) {
		x += (int) dx;
		y += (int) dy;
	}

	public MyPoint som(MyPoint punt) {
		MyPoint som = new MyPoint(this);
		som.add(punt);
		return som;
	}

	public MyPoint min(MyPoint punt1) {
		MyPoint som = new MyPoint(this);
		som.x -= punt1.x;
		som.y -= punt1.y;
		return som;
	}

	/**
	 * Unlike add, y is subtracted: (5,5).som(1,2) gives (6,3).
	 */
	public MyPoint som(int x, int y) {
		MyPoint som = new MyPoint(this);
		som.x += x;
		som.y -= y;
		return som;
	}

	/**
	 * Angle from this point to p. Example: p one lower in x and one higher in y gives atan(-1) =
	 * -π/4, plus π, so 3π/4.
	 */
	public double hoek(MyPoint p) {
		double hoek;
		double xb = p.x - x;
		double yb = p.y - y;

		if (xb == 0) {
			if (yb < 0)
				hoek = -Math.PI / 2;
			else
				hoek = Math.PI / 2;

		}
		else
			hoek = Math.atan(yb / xb);

		if (xb < 0)
			hoek += Math.PI;

		if (hoek < 0)
			hoek += Math.PI * 2;

		return hoek;

	}

	public double hoek() {
		double hoek;

		if (x == 0) {
			hoek = Math.PI / 2;
			if (y < 0)
				hoek -= Math.PI;

		} else {
			hoek = Math.atan(y * 1. / x);
			if (x < 0)
				hoek += Math.PI;
		}

		while (hoek < 0)
			hoek += Math.PI * 2;

		return hoek;

	}

	/**
	 * The vertical and horizontal special lines apply only when hoek equals π/2, 3π/2, 0 or π
	 * exactly; any other angle uses slope tan(hoek).
	 */
	public double[] rechte_hoek(double hoek) {

		if (hoek == Math.PI / 2 || hoek == Math.PI * 3 / 2)
			return new double[] { 1, 0, -x };

		// doet bij punten rond 0° pi 2pi problemen

		else if (hoek == 0 || hoek == Math.PI)
			return new double[] { 0, -1, y };

		double rico = Math.tan(hoek);

		return new double[] { rico, -1, y - rico * x };

	}

	public double[] rechte(MyPoint punt) {

		if (x != punt.x) {
			double rico = (punt.y - y) * 1. / (punt.x - x);
			return new double[] { rico, -1, -rico * x + y };
		}

		else {

			return new double[] { 1, 0, -1 * x };
		}
	}

	public double afstand_tot_rechte(double[] rechte) {

		return Math.abs((rechte[0] * x + rechte[1] * y + rechte[2])
				/ Math.sqrt(Math.pow(rechte[0], 2) + Math.pow(rechte[1], 2)));
	}

	/**
	 * Returns {x grows, y grows} along the angle; % keeps a negative angle negative, so -π/4 gives
	 * {true, false}.
	 */
	public boolean[] relatief_hoek(double hoek) {
		hoek %= Math.PI * 2;
		return new boolean[] {
				hoek > Math.PI * 3 / 2 || hoek < Math.PI / 2,
				hoek < Math.PI && hoek > 0 };
	}

	public boolean[] relatief_punt(MyPoint punt) {
		return new boolean[] { punt.x > x, punt.y > y };
	}
	
	public static MyPoint willekeurig(Spel spel) {
		return new MyPoint(Spel.r.nextInt(spel.getBreedte()), Spel.r.nextInt(spel.getHoogte()));
	}
	
	public double botsenmetmuur(MyPoint punt) {
		return 5000;
	}
	
	public int getx() {
		return x;
	}
	public int gety() {
		return y;
	}
}
