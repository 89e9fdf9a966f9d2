/*
 * Loads a map of axis-parallel walls from two text files and answers line and collision queries
 * against it. Horizontal walls (constant y) and vertical walls (constant x) sit in two lists, both
 * also held in muren, sorted ascending by constant through this class's compare; ondergrens, raken
 * and muurTussen depend on that order, so queries hold only after the constructor has loaded and
 * sorted the walls.
 */
package dalriTia;

import JalleRix.Spel;

import java.awt.Point;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class Kamer implements Comparator<muur> {
	public final static String folder = "src/game_MP/bestanden/";
	protected static int dikte = 8;
	protected static int deuropening = 80;
	protected ArrayList<Integer> deuren = new ArrayList<Integer>();
	protected MyPoint uiterste;
	private ArrayList<muur> horizontaal = new ArrayList<muur>();
	private ArrayList<muur> verticaal = new ArrayList<muur>();

	ArrayList<ArrayList<muur>> muren = new ArrayList<ArrayList<muur>>();

	public Kamer(Spel spel) {

		muren.add(getHorizontaal());
		muren.add(getVerticaal());
		
		try {
			BufferedReader buffreader = new BufferedReader(new FileReader(folder
					+ "kamerbis"));
			// The first line is skipped; the second gives the map size in fields 2 and 3 and is
			// also passed through the loop below as a room, so the outer border gets walls too.
			String dezeregel = buffreader.readLine();
			dezeregel = buffreader.readLine();
			int[] coordinaten = Arrays.stream(dezeregel.split(";")).mapToInt(Integer::parseInt).toArray();
			spel.setBreedte(coordinaten[2]);
			spel.setHoogte(coordinaten[3]);
			uiterste = new MyPoint(coordinaten[2], coordinaten[3]);
			for (; dezeregel != null; dezeregel = buffreader.readLine()) {
				coordinaten = Arrays.stream(dezeregel.split(";")).mapToInt(Integer::parseInt).toArray();
				// The reported room itself is still added.
				if (coordinaten[2] <= coordinaten[0]
						|| coordinaten[3] <= coordinaten[1]){
					System.out.println("probleem" + dezeregel);
				}
				nieuwe_kamer(new MyPoint(coordinaten[0], coordinaten[1]), new MyPoint(
						coordinaten[2], coordinaten[3]));
			}
			
			for (ArrayList<muur> lijst : muren) {
				Collections.sort(lijst,this);
			}

			buffreader.close();
			// Door lines, after a skipped first line, are parsed to integers and offered to every
			// wall through deur.
			buffreader = new BufferedReader(new FileReader(folder + "deurenbis"));
			dezeregel = buffreader.readLine();
			dezeregel = buffreader.readLine();

			for (; dezeregel != null; dezeregel = buffreader.readLine()) {

				for (ArrayList<muur> lijst : muren) {
					for (muur mr : lijst) {
						if (mr.deur(Arrays.stream(dezeregel.split(";")).mapToInt(Integer::parseInt).toArray())){}
							
					}
				}
			}

			buffreader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (muur i : this.getHorizontaal())
		System.out.println(i);
		
		for (muur i : verticaal)	
			System.out.println(i);
		horizontaal.sort(this);
		verticaal.sort(this);
		
		System.out.println("verschil?");
		
		for (muur i : verticaal)	
			System.out.println(i);

	}

	/**
	 * Adds a rectangle's sides: m = 0 gives top and left, m = 1 bottom and right. A side on the
	 * line of an existing wall is handed to that wall through check instead of being added.
	 * Example: (10,20) to (110,70) gives horizontal walls at y 20 and 70 over x 10..110 and
	 * vertical walls at x 10 and 110 over y 20..70.
	 */
	public void nieuwe_kamer(MyPoint linksboven, MyPoint rechtsonder) {
		int constante_X = linksboven.x, constante_Y = linksboven.y;
		int breedte = Math.abs(linksboven.x - rechtsonder.x);
		int lengte = Math.abs(linksboven.y - rechtsonder.y);

		for (int m = 0; m < 2; m++) {
			boolean alerbijhorizontaal = true;
			boolean alerbijverticaal = true;
			for (muur i : this.getHorizontaal())
				if (check(i, constante_Y + m * lengte, constante_X, breedte))
					alerbijhorizontaal = false;


			for (muur i : this.getVerticaal())
				if (check(i, constante_X + m * breedte, constante_Y, lengte))
					alerbijverticaal = false;

			if (alerbijhorizontaal)
				this.getHorizontaal().add(new muur(false, (constante_Y + m * lengte),
						linksboven.x, rechtsonder.x));

			
			if (alerbijverticaal)
				this.getVerticaal().add(new muur(true, (constante_X + m * breedte),
						linksboven.y, rechtsonder.y));
		}

	}

	/**
	 * Every wall on the same line receives the span through voeg_grenzen and makes this return
	 * true.
	 */
	private boolean check(muur dezemuur, int constante, int begingrens, int lengte) {
		if (dezemuur.getConstante() == constante) {
			dezemuur.voeg_grenzen(begingrens, begingrens + lengte);
			System.out.println("toegevoegd cons " + constante + " links "
					+ begingrens + " rechts " + (begingrens + lengte) + " aan "
					+ dezemuur);
			return true;
		}
		return false;
	}

	/**
	 * From the last wall at or below waarde, steps down to the nearest one whose bevat accepts
	 * plaats, or -1 if none does.
	 */
	private int ondergrensBotsendeMuur(ArrayList<muur> lijst, int waarde,
			int plaats) {
		int index = ondergrens(lijst, waarde);

		while (index != -1 && !lijst.get(index).bevat(plaats))
			index--;

		return index;
	}

	public double botsen(MyPoint mijnpositie, MyPoint naar) {
		return mijnpositie.distance(raken(mijnpositie, naar));
	}
	public double botsen(MyPoint mijnpositie, double hoek) {
		return mijnpositie
				.distance(raken(mijnpositie.rechte_hoek(hoek),
						mijnpositie.relatief_hoek(hoek), mijnpositie));
	}

	public boolean botsen(Rechten aard, MyPoint punt, int erbij) {
		int waarde = 0;
		ArrayList<muur> lijst = null;
		int plaats = 0;
		switch (aard) {
		case horizontaal:
			lijst = this.getHorizontaal();
			waarde = punt.y;
			plaats = punt.x;
			break;

		case verticaal:
			lijst = this.getVerticaal();
			waarde = punt.x;
			plaats = punt.y;
			break;
		default:
			System.out.println("problem");
			break;
		}

		return muurTussen(lijst, waarde, plaats, erbij);
	}
	/**
	 * Different nearest covering walls at waarde and at waarde + erbij mean a covering wall lies
	 * between. Example: walls at 100 and 200, waarde 150, erbij 60 give indices 0 and 1, so true.
	 */
	private boolean muurTussen(ArrayList<muur> lijst, int waarde, int plaats,
			int erbij) {
		if (ondergrensBotsendeMuur(lijst, waarde, plaats) != ondergrensBotsendeMuur(
					lijst, waarde + erbij, plaats))
			return true;
		return false;
	}

	/**
	 * Finds the last wall with constant at most waarde, starting mid-list and moving by size/2^i
	 * (i = 2, 3, ..., at least 1): down while the wall lies above waarde, up until the next one
	 * does or the end is reached. If all walls lie above waarde the result is negative; an empty
	 * list throws. Example: constants 0, 100, 200, 300 and waarde 150: index 2 is too high, one
	 * step down to 1, whose successor exceeds 150, so 1.
	 */
	private int ondergrens(ArrayList<muur> lijst, int waarde) {
		int index = lijst.size() / 2;

		for (int i = 2; index >= 0; i++) {

			if (lijst.get(index).getConstante() > waarde) {

				index -= erbijtellen(lijst, i);

			} else if (index == lijst.size() - 1
					|| lijst.get(index + 1).getConstante() > waarde) {
				break;
			} else {
				index += erbijtellen(lijst, i);
			}
		}
		return index;
	}

	public int ondergrensverticaal(int waarde) {

		return ondergrens(this.getVerticaal(), waarde);

	}

	public int ondergrenshorizontaal(int waarde) {

		return ondergrens(this.getHorizontaal(), waarde);

	}

	/**
	 * @param expo 2-based
	 * @return aantal listplaatsen overspringen in verdubbelend
	 */
	private int erbijtellen(ArrayList<muur> lijst, int expo) {

		return (int) Math.max(1, lijst.size() / Math.pow(2, expo));
	}
	/**
	 * A NullPointerException during the lookup yields 100000 as the distance.
	 */
	public double dichtsbijzijnde_muur(double[] rechte, boolean[] relatief,
			 Point positie) {
		try {
			return positie.distance(raken(rechte, relatief, positie));
		} catch (NullPointerException e) {
			e.printStackTrace();
			return 100000;
		}
	}

	public double dichtsbijzijnde_muur(MyPoint positie, MyPoint positie2) {

		return dichtsbijzijnde_muur(positie.rechte(positie2),
				positie.relatief_punt(positie2), positie);
	}

	/**
	 * Scans each list outward from the position's lower bound, upward when the line heads to
	 * larger y or x, else down to index 0. The nearer of the two first hits wins, horizontal on a
	 * tie; with no hit, uiterste is returned.
	 */
	public MyPoint raken(double[] rechte, boolean[] relatief,  Point positie) {
		int begin, einde;
		int ondergrens = ondergrens(this.getHorizontaal(), positie.y);

		if (relatief[1]) {
			begin = ondergrens + 1;
			einde = this.getHorizontaal().size();
		} else {
			begin = ondergrens;
			einde = -1;
		}
		MyPoint raakHorizontaal = raken(rechte, this.getHorizontaal(), begin, einde);

		ondergrens = ondergrens(this.getVerticaal(), positie.x);
		if (relatief[0]) {
			begin = ondergrens + 1;
			einde = this.getVerticaal().size();
		} else {
			begin = ondergrens;
			einde = -1;
		}
		MyPoint raakVerticaal = raken(rechte, this.getVerticaal(), begin, einde);

		if (raakVerticaal == null && raakHorizontaal == null)
			return uiterste;
		else if (raakVerticaal == null) {
			return raakHorizontaal;
		} else if (raakHorizontaal == null) {
			return raakVerticaal;
		} else if (positie.distance(raakHorizontaal) > positie
				.distance(raakVerticaal)) {
			return raakVerticaal;
		} else
			return raakHorizontaal;
	}

	public MyPoint raken(MyPoint mijnpositie, MyPoint naar) {
		return raken(mijnpositie.rechte(naar), mijnpositie.relatief_punt(naar), mijnpositie);
	}

	/**
	 * Returns the first wall in index order from begin toward einde, einde excluded, that the line
	 * crosses.
	 */
	public MyPoint raken(double[] rechte, ArrayList<muur> lijst, int begin,
			int einde) {
		MyPoint punt;
		int stap = richting(begin < einde);
		for (int i = begin; i != einde; i += stap) {
			if ((punt = lijst.get(i).snijpunt(rechte)) != null)
				return punt;
		}
		return null;
	}
	
	private int richting(boolean omhoog) {
		return omhoog ? 1 : -1;
	}

	/**
	 * Ascending by constant alone; walls on one line compare equal whatever their span.
	 */
	@Override
	public int compare(muur een, muur twee) {
		if (een.getConstante() == twee.getConstante())
			return 0;
		else if (een.getConstante() < twee.getConstante())
			return -1;
		return 1;

	}

	public ArrayList<muur> getHorizontaal() {
		return horizontaal;
	}

	public ArrayList<muur> getVerticaal() {
		return verticaal;
	}


}
