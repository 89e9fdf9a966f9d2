package elleza;

import JalleRix.Spel;

import Fentaro.Granaatsoort;
import Fentaro.Soort;

import dalriTia.MyPoint;

import velsaRa.Granaat_zelf;

public class Granaat extends Wapen {

	public Granaat(int categorie, int volgorde) {
		super(categorie, volgorde);

		// An unknown combination is only reported. The object is still built, and get() then
		// yields null for it.
		if (Soort.granaten.get(categorie).get(volgorde) == null) {
			System.out.println("er bestaat niet zulke granaat!"
					+ " categorie " + categorie + " volgorde " + volgorde);
		}
	}

	@Override
	public Granaatsoort get() {
		return Soort.granaten.get(getCategorie()).get(getVolgorde());
	}

	@Override
	public boolean schieten(double[] rechte, boolean[] relatieve_positie,
			velsaRa.Character eigenaar, Spel spel) {
		MyPoint snelheid = new MyPoint(0, 0);

		// A zero first coefficient is a horizontal line, so the throw gets its full starting speed
		// along x only, towards the side the owner faces. Otherwise the speed follows the view angle.
		if (rechte[0] == 0) {
			snelheid.setLocation(get().getBeginsnelheid() * Math.cos(eigenaar.getHoek_kijk()), 0);
		} else {
			double hoek = eigenaar.getHoek_kijk();
			snelheid.add(get().getBeginsnelheid() * Math.cos(hoek),
					get().getBeginsnelheid() * Math.sin(hoek));
		}
		new Granaat_zelf(snelheid, eigenaar, get().getOntploffingstijd(), get()
				.getBotsen(), get().getVertraging(),get(), spel);
		// Always true, so Wapen.schiet always adds the schiettijd wait after a throw.
		return true;
	}

}
