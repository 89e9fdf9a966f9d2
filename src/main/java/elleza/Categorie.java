package elleza;

import Fentaro.Fentaro_2;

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
		while(Fentaro_2.cat_volg.size()<=categorie)
			Fentaro_2.cat_volg.add(new ArrayList<Fentaro_2>());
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
