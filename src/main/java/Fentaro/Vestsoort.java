/*
 * Holds the fixed settings of one vest kind read at startup (resistance, lifetime, whether it
 * protects, and an optional colour) and registers itself in the shared vest lists at its volgorde;
 * nieuwbis picks the runtime vest class from those settings.
 */
package Fentaro;

import elleza.Atribuut;
import elleza.Bescherming;
import elleza.Camoeflage;
import elleza.Categorie;
import elleza.Vest;

import java.awt.Color;

public class Vestsoort extends Soort
{
	private final int resistentie;
	private final int levensduur;
	private final Color kleur;
	private final int[] kleurwaarden;
	private final boolean bescherming;
	
	public Vestsoort(String naam, int[] algemeen,int[]geheel,double[]komma,boolean[]boolies,int[] kleur) 
	{
		super(naam, Categorie.vest.getCategorie(), algemeen);
		this.resistentie=geheel[0];
		this.levensduur=geheel[1];
		this.bescherming=boolies[0];
		// A vest entry without a line starting with "kleur" arrives here as null, so both colour
		// fields stay null and getKleur returns null.
		if(!(kleur==null))
		{
			this.kleurwaarden=kleur;
			this.kleur=new Color(kleur[0], kleur[1], kleur[2]);
			System.out.println("kleur "+this.kleur.getBlue()+" "+this.kleur.getGreen()+" "+this.kleur.getRed());
		}
		else
		{
			this.kleurwaarden=null;
			this.kleur=null;
		}
		
		System.out.println(getVolgorde()+" b: "+bescherming);
		//initialisatie van de lijsten met vesten
		cat_volg.get(Categorie.vest.getCategorie()).add(this.getVolgorde(), this);
		vesten.add(this.getVolgorde(),this);
	}

	public int getresistentie()
	{
		return resistentie;
	}

	public int getLevensduur()
	{
		return levensduur;
	}
	
	public boolean getBescherming()
	{
		return bescherming;
	}

	Atribuut nieuw(int munitie) 
	{
		return new Vest(getVolgorde());
	}
	
	public Vest nieuwbis(int munitie) 
	{
		// Volgorde 0 yields a plain Vest whatever bescherming says; any other kind yields
		// Bescherming when bescherming is true and Camoeflage otherwise.
		if(this.getVolgorde()==0)
		{
			return new Vest(getVolgorde());
		}
		else
		{
			if(this.getBescherming())
				return new Bescherming(getVolgorde());
			else
				return new Camoeflage(getVolgorde());
		}
	}
	public Color getKleur()
	{
		return kleur;
	}
	public int[] getKleurwaarden()
	{
		return kleurwaarden;
	}
}
