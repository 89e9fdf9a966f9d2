/*
 * Base for carried items, identified by category and volgorde; get resolves that pair to its kind
 * through Soort.get, and beurt is an empty per-interval hook that subclasses may override.
 */
package elleza;

import JalleRix.Spel;

import Fentaro.Soort;

public abstract class Atribuut
{
	private int categorie;
	private int volgorde;
	
	
	public Atribuut(int categorie,int volgorde)
	{
		this.categorie=categorie;
		this.volgorde=volgorde;
	}
	public Soort get()
	{
		
		return Soort.get(this.getCategorie(),this.getVolgorde());
	}
	
	
	public abstract void add(int aantal);
	
	
	//wordt elke interval opgeroepen; subklassen vullen dit in indien nodig
	public void beurt(int interval,velsaRa.Character eigenaar,Spel spel)
	{
		
	}
	public int getVolgorde()
	{
		return volgorde;
	}
	public int getCategorie()
	{
		return categorie;
	}
	
}
