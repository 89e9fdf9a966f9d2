package velsaRa;

import JalleRix.Spel;

import dalriTia.BaanKogel;

import verbinding.Connectie;
import verbinding.Prefix;

/**
 * De speler van de client op de server: de client stuurt zijn invoer (update), de server laat hem
 * bewegen, schieten en gooien, en stuurt terug wat hij is en ziet (teOverdragen).
 */
public class Player2 extends Player {

	private boolean gedaan;

	public Player2(Spel spel) {
		super(spel);
		// Waits here until the client connects.
		new Connectie(this);
	}

	/**
	 * Leest een lijn van PlayerVanDezeComputer.infoVoorServerPc, "hoek;m0 m1 m2 m3 ;schiet gooi"; een
	 * lijn in een andere vorm verandert niets.
	 */
	public void update(String lijn) {
		String[] delen = lijn.split(";");
		// Only the number of parts is checked: "1.5;1 0 0 1 ;1 0" sets the angle to 1.5, moves
		// right and up, shoots and does not throw.
		if (delen.length != 3)
			return;
		setHoek_kijk(Double.parseDouble(delen[0]));
		// trim removes the trailing space that the line format has after the last movement flag.
		String[] bewegen = delen[1].trim().split(" ");
		for (int i = 0; i < getBewegen().length; i++)
			getBewegen()[i] = bewegen[i].equals("1");
		String[] acties = delen[2].split(" ");
		setSchieten(acties[0].equals("1"));
		setGranaatGooien(acties[1].equals("1"));
	}

	/**
	 * Eén lijn voor de client: zijn eigen toestand (ints 6 rook, 7 bril, 8 vest, 9 HP; doubles 1
	 * hoek, zoals PlayerVanDezeComputer.aanpassen ze leest), wat hij ziet, wat hem raakt en de
	 * kogelbanen; "stop" als het spel gedaan is.
	 */
	public String teOverdragen() {
		if (gedaan)
			return "stop";
		// Ints 3 to 5 are not read by aanpassen.
		String info = geefinfo(Prefix.speler2.code, " 0 0 0 " + (isRook() ? 1 : 0) + " " + brillen.getHuidig().getVolgorde()
				+ " " + getVolgordevest() + " " + getHP(), " " + getHoek_kijk());
		for (Object_spel i : getZichtbaar())
			info += "zichtbaar" + i.geefinfo();
		for (Object_spel i : getRaken_je().keySet())
			info += i.geefinfo();
		for (BaanKogel i : getLijnen())
			info += i.geefinfo();
		// Cleared after sending, so each bullet path goes to the client once.
		getLijnen().clear();
		return info;
	}

	@Override
	public void gedaan(boolean gewonnen) {
		gedaan = true;
	}
}
