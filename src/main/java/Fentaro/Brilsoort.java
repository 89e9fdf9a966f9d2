/*
 * Holds the fixed settings of one glasses kind (view depth, view angle and two switches) and
 * registers itself in the shared category and glasses lists at its volgorde, where Bril instances
 * look it up.
 */
package Fentaro;

import elleza.Atribuut;
import elleza.Bril;
import elleza.Categorie;

public class Brilsoort extends Soort
{
	private final int diepte;
	private final double hoek;
	private final boolean muur;
	private final boolean mist;
	
	public Brilsoort(String naam,int[] algemeen,int[] geheel,double[] komma,boolean[]boolies) 
	{
		super(naam, Categorie.bril.getCategorie(), algemeen);
		this.hoek=komma[0];
		this.diepte=geheel[0];
		this.muur=boolies[0];
		this.mist=boolies[1];
		
		//initialisatie van de lijsten met brillen
		cat_volg.get(this.getCategorie()).add(this.getVolgorde(),this);
		brillen.add(this.getVolgorde(), this);
	}

	/**
	 * The munitie argument is ignored, so every glasses kind yields a plain Bril.
	 */
	Atribuut nieuw(int munitie) 
	{
		return new Bril(getVolgorde());
	}
	
	
	public int getDiepte() {
		return diepte;
	}
	
	public double getHoek() {
		return hoek;
	}

	public boolean getMuur() 
	{
		return muur;
	}

	public boolean getMist() {
		return mist;
	}

}
