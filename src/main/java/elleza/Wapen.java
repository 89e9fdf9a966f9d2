package elleza;

import JalleRix.Spel;

import Fentaro.Soort;
import Fentaro.Wapensoort;

public abstract class Wapen extends Atribuut {
	private boolean herlaad;

	public Wapen(int categorie, int volgorde) {
		super(categorie, volgorde);

	}

	/**
	 * @param schadegem de average schade
	 * @param kwal betrouwbaarheid van het wapen
	 * @return geeft een schade waarde terug obv een normal distribution
	 */
	public static int schadegauss(double schadegem, double kwal) {
		// abs folds negative draws back, so the result is never below 0. Mean 10, kwal 3 and a
		// draw of -4 give |10 - 12| = 2.
		return (int) Math.round(Math.abs(schadegem + Spel.r.nextGaussian()
				* kwal));
	}

	@Override
	public void add(int aantal) {
		// doet zelf niets
	}


	@Override
	public Wapensoort get() {
		return Soort.wapens.get(getCategorie()).get(getVolgorde());
	}

	/**voor toetsel input. kijkt wanneer je karakter al kan schieten*/
	public void schiet(velsaRa.Character eigenaar, Spel spel) {
		// No shot at all while the owner may not act.
		if (eigenaar.magniet())
			return;

		double[] rechte = eigenaar.getPositie().rechte_hoek(
				eigenaar.getHoek_kijk());

		// The wait is added only when schieten reports that a shot was planned.
		if (schieten(rechte, eigenaar.relatiefKijk(), eigenaar, spel))
			eigenaar.addNog_te_wachten(get().getSchiettijd());
		return;
	}

	/** plant een schietactie als output*/
	abstract boolean schieten(double[] rechte, boolean[] relatieve_positie,
			 velsaRa.Character eigenaar, Spel spel);

	public void herladen() {
		//doet zelf niets
		
	}

	public boolean isHerlaad() {
		return herlaad;
	}

	public void setHerlaad(boolean herlaad) {
		this.herlaad = herlaad;
	}


	
}
