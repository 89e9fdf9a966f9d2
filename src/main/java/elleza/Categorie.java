package elleza;

import Fentaro.Soort;

import java.util.ArrayList;

public enum Categorie
{
	geweer(0),
	granaat(1),
	vest(2),
	bril(3);
	
	
	
	private final int categorie;
	
	Categorie(int categorie)
	{
		this.categorie=categorie;
		// Grows cat_volg so that each category number exists as an index before any soort
		// registers under it.
		while(Soort.cat_volg.size()<=categorie)
			Soort.cat_volg.add(new ArrayList<Soort>());
	}
	/**
	 * Dient om de categorie op te zoeken van een bepaald object
	 * @return de categorie (0,1,2,3...) van het atribuut
	 */
	public int getCategorie() 
	{
		return categorie;
	}
}
