/*
 * Grenade with a count: each successful throw uses one, and when the count reaches exactly zero
 * the grenade is removed from the owner's grenade list, moving its selection, and the owner is
 * told.
 */
package elleza;

import JalleRix.Spel;

public class Granaatmetmunitie extends Granaat {
	private int munitie;

	public Granaatmetmunitie(int categorie, int volgorde, int aantal) {
		super(categorie, volgorde);
		munitie = aantal;
	}

	@Override
	public void add(int erbij) {
		munitie += erbij;
	}

	@Override
	public boolean schieten(double[] rechte, boolean[] relatieve_positie,
			velsaRa.Character eigenaar, Spel spel) {
		if (!super.schieten(rechte, relatieve_positie, eigenaar, spel))
			return false;

		munitie--;

		if (munitie == 0) {
			eigenaar.getAtributen().get(
					Categorie.granaat.getCategorie()).removebis(this);
			eigenaar.munitie_is_op(Categorie.granaat.getCategorie(), getVolgorde());
		}
		return true;
	}

}
