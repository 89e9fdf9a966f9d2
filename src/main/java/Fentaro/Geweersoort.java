package Fentaro;

import elleza.Atribuut;
import elleza.Categorie;
import elleza.Geweer;
import elleza.Geweermetmunitie;
import elleza.Wapen;

public class Geweersoort extends Wapensoort
{
	private final int ladermax;
	private final int herlaadtijd;

	public Geweersoort(String naam, int[] algemeen,int[]geheel,double[]komma,boolean[]boolies)  
	{
		super(naam, Categorie.geweer.getCategorie(), algemeen, geheel, komma);
		//de schade, betrouwbaarheid en schiettijd wordt geinitialiseerd in de superconstructor
		this.ladermax=geheel[2];
		this.herlaadtijd=geheel[3];
		
		//initialisatie van de lijsten met geweren
		cat_volg.get(this.getCategorie()).add(this.getVolgorde(),this);
		geweren.add(this.getVolgorde(), this);
		// wapens only has lists after Soort.start(), so this throws if start() was not called
		// first.
		wapens.get(getCategorie()).add(getVolgorde(),this);
	}
	
	public int getLadermax() {
		return ladermax;
	}

	public int getHerlaadtijd() {
		return herlaadtijd;
	}

	public static void main(String[] args) 
	{
	}
	
	Atribuut nieuw(int munitie) 
	{
		// -1 means no ammunition limit and gives a plain Geweer; any other value is the number of
		// rounds.
		if(munitie==-1)
			return new Geweer(getVolgorde());
		else
			return new Geweermetmunitie(getVolgorde(), munitie);
	}
	public Wapen nieuwbis(int munitie)
	{
		if(munitie==-1)
			return new Geweer(getVolgorde());
		else
			return new Geweermetmunitie(getVolgorde(), munitie);
	}
}
