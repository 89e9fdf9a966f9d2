package Fentaro;

public abstract class Wapensoort extends Soort
{
	protected final int schade;                                //de schade die dit wapen kan aanrichten
	protected final double betrouwbaarheid;           //de spreiding op de schade
	protected final int schiettijd;                                //de tijdswachten na het schieten van een kogel
	
	/**
	 * Takes geheel[0] as schade, geheel[1] as schiettijd and komma[0] as betrouwbaarheid;
	 * subclasses must read their own values from later indices.
	 */
	Wapensoort(String naam, int categorie, int algemeen[],int[]geheel,double[]komma)
	{
		//categorie is de int van bv Categorie.geweer.getCategorie()
		//de categoriebepaling gebeurt in de subklassen
		super(naam,categorie, algemeen);
		this.schade=geheel[0];
		this.schiettijd=geheel[1];
		this.betrouwbaarheid=komma[0];
	}

	public int getSchade()
	{
		return schade;
	}
	public double getBetrouwbaarheid()
	{
		return betrouwbaarheid;
	}
	public int getSchiettijd()
	{
		return schiettijd;
	}
	
	
	
}
