/*
 * Abstract base for every item kind, with shared static registries keyed by category and volgorde.
 * Each constructor unpacks algemeen and adds its gewicht to totaalgewicht. start() must run once,
 * before anything is registered, to build the outer lists of granaten and wapens. Lookups go
 * through get on cat_volg, and the static nieuw turns such a lookup into a fresh Atribuut by
 * calling the subclass's nieuw with a munitie count.
 */
package Fentaro;

import elleza.Atribuut;
import elleza.Categorie;

import java.util.ArrayList;

/**
* Basisklasse voor de soorten atributen (geweren, granaten, vesten, brillen).
* Het dient om in spel de nodige kenmerken te geven van elk wapen en dergelijke
 */
public abstract class Soort
{
	/**
	 * Summed by every soort constructor and never reset.
	 */
	public static int totaalgewicht=0;
	/**
	 * ArrayList<ArrayList<Soort>> cat_volg
	 * Een ArrayList van ArrayLists, met op de eerste index de categorie uit de enum, en op de tweede index de volgorde van de soort
	 */
	public static ArrayList<ArrayList<Soort>> cat_volg=new ArrayList<ArrayList<Soort>>();
	public static ArrayList<Geweersoort> geweren=new ArrayList<Geweersoort>();
	/**
	 * echtegranaten and valsegranaten share one element type and are told apart only by which list
	 * holds them; granaten reaches both by category index.
	 */
	public static ArrayList<Granaatsoort> echtegranaten=new ArrayList<Granaatsoort>();
	public static ArrayList<Granaatsoort> valsegranaten=new ArrayList<Granaatsoort>();
	/**
	 * Index 0 holds valsegranaten and index 1 echtegranaten; these are the same list objects, so
	 * later additions show up here too.
	 */
	public static ArrayList<ArrayList<Granaatsoort>> granaten=new ArrayList<ArrayList<Granaatsoort>>();
	public static ArrayList<Vestsoort> vesten=new ArrayList<Vestsoort>();
	public static ArrayList<Brilsoort> brillen=new ArrayList<Brilsoort>();
	/**
	 * Outer index is the category; start() creates only indices 0 (geweer) and 1 (granaat).
	 */
	public static ArrayList<ArrayList<Wapensoort>> wapens=new ArrayList<ArrayList<Wapensoort>>();
	private final int categorie;					//(bv. geweer,granaat,vest,brillen..)
	/**
	 * Position within its category; together with categorie it is the key get uses in cat_volg.
	 */
	private final int volgorde;
	private final String naam;						//De naam van het object
	private final int gewicht;						//het gewicht
	private final int munitie;
	private final int kansen;						//geeft aan hoeveel kansen hij heeft
	
	/**
	 * 
	 * @param naam		een naam die uiteindelijk de speler zal zien
	 * @param categorie	De categorie van het object (bv geweer)
	 * @param algemeen	de volgorde, het gewicht, het aantal kansen en het aantal munitie
	 */
	public Soort(String naam,int categorie,int[] algemeen)
	{
		// algemeen needs at least four entries. With fewer the constructor throws, and with
		// exactly two or three it does so after gewicht has already been added to totaalgewicht.
		this.categorie=categorie;
		this.volgorde=algemeen[0];
		this.naam=naam;
		this.gewicht=algemeen[1];
		totaalgewicht+=gewicht;
		this.kansen=algemeen[2];
		this.munitie=algemeen[3];
	}
	
	/**
	 * Only works after the soort with this category and volgorde has been constructed.
	 */
	static Atribuut nieuw(int categorie,int volgorde,int munitie)
	{
		return Soort.get(categorie, volgorde).nieuw(munitie);
	}
	/**
	 * Each subclass builds its own Atribuut from the given munitie; the static nieuw above only
	 * finds the right soort first.
	 */
	abstract Atribuut nieuw(int munitie); 
	public int getCategorie()
	{
		return this.categorie;
	}
	public int getVolgorde()
	{
		return this.volgorde;
	}
	public String getNaam()
	{
		return this.naam;
	}
	public int getGewicht()
	{
		return this.gewicht;
	}
	public int getMunitie()
	{
		return this.munitie;
	}
	public int getKansen()
	{
		return this.kansen;
	}
	/**
	 * Vult de lijsten granaten en wapens op; moet gebeuren voordat het inlezen begint
	 */
	public static void start()
	{
		// Inserting at index 0 and then 1 needs an empty list, so start() may run only once and
		// before any soort is built.
		granaten.add(Categorie.geweer.getCategorie(),valsegranaten);
		granaten.add(Categorie.granaat.getCategorie(),echtegranaten);
		
		// Two empty inner lists, one per category index, so wapens.get(0) and wapens.get(1) work
		// before any wapensoort is placed in them.
		wapens.add(new ArrayList<Wapensoort>());
		wapens.add(new ArrayList<Wapensoort>());
	}
	public static Soort get(int categorie,int volgorde)
	{
		// cat_volg has a list for each category once Categorie is loaded; volgorde must already be
		// registered, or get throws IndexOutOfBoundsException.
		return Soort.cat_volg.get(categorie).get(volgorde);
	}
}
