package elleza;

import JalleRix.Spel;

public class Geweermetmunitie extends Geweer
{
	/**
	 * Total rounds left, including the ones in the magazine.
	 */
	private int munitie;
	
	public Geweermetmunitie(int volgorde,int aantal) 
	{
		super(volgorde);
		
		this.munitie=aantal;
		
	}

	public boolean schieten(double[] rechte,boolean[] relatieve_posities,velsaRa.Character eigenaar,Spel spel)  //returnt of er geschoten is
	{
		if(super.schieten(rechte,relatieve_posities,eigenaar,spel))
		{
			munitie--;
			// At zero the gun is removed from the owner's guns, and the owner is told this
			// ammunition is used up.
			if(munitie==0)
			{
				eigenaar.getAtributen().get(Categorie.geweer.getCategorie()).removebis(this);
				eigenaar.munitie_is_op(this.getCategorie(),this.getVolgorde());
			}
			return true;
		}
		return false;
	}
	/**
	 * Adds rounds to the total only; the magazine fills at the next reload.
	 */
	public void add(int aantal)
	{
		munitie+=aantal;
	}
	public void herladen(velsaRa.Character eigenaar)
	{
		// Costs herlaadtijd, as for any gun, and then loads the smaller of munitie and ladermax,
		// e.g. 7 rounds left with ladermax 30 loads 7.
		super.herladen(eigenaar);
		if(munitie>=get().getLadermax())
			lader=get().getLadermax();
		else
			lader=munitie;
	}
}
