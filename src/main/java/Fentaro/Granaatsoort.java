package Fentaro;

import elleza.Atribuut;
import elleza.Categorie;
import elleza.Granaat;
import elleza.Granaatmetmunitie;

import java.awt.Color;

public class Granaatsoort extends Wapensoort
{
	private final int straalOntploffing;                    //maximale straal waarin een granaat ontploft
	private final int ontploffingstijd;                      //de tijd voordat een granaat ontploft
	private final int beginsnelheid;                    //de bewegingssnelheid initieel
	private final int groeitijd;                                 //de tijd voor een granaat zijn maximale straal krijgt
	private final int straalGranaat;                  //de straal van het object zelf
	private final double vertraging;               //de mate van vertraging in beweging
	private final boolean botsen;				//  true als de granaat kan botsen
	private final boolean ontploffing_botsen;	// true als de ontploffing verwonding kan toebrengen aan objecten door een muur
	private final Color kleur;							//de standaardkleur van de granaat
	private final int[] kleurwaarden;					//de kleurwaarden, nodig voor transparant te maken

	public Granaatsoort(String naam, int[] algemeen,int[]geheel,double[]komma,boolean[]boolies,int[]kleur)
	{
		// The category comes from geheel[6], not from the class, so a grenade type can be
		// registered as a geweer.
		super(naam, geheel[6], algemeen, geheel, komma);
		this.straalOntploffing=geheel[2];
		this.ontploffingstijd=geheel[3];
		this.beginsnelheid=geheel[4];
		this.groeitijd=geheel[5];
		this.straalGranaat=geheel[7];
		this.vertraging=komma[1];
		this.botsen=boolies[0];
		System.out.println("botsen: "+botsen);
		this.ontploffing_botsen=boolies[1];
		this.kleurwaarden=kleur;
		// kleur must hold at least three values, each 0 to 255; a null kleur throws here, so every
		// grenade needs a kleur line.
		this.kleur=new Color(kleur[0], kleur[1], kleur[2]);
		
		//de granaat wordt toegevoegd in de lijsten
		if(!(geheel[6]==Categorie.granaat.getCategorie()))
		{
			// valsegranaten is padded with nulls up to volgorde, so fake grenades may have gaps in
			// their numbering.
			while(getVolgorde()>valsegranaten.size())
				valsegranaten.add(null);
			valsegranaten.add(getVolgorde(),this);
			// Fake grenades share the geweer list of cat_volg, so their volgorde must not exceed
			// that list's current size.
			cat_volg.get(Categorie.geweer.getCategorie()).add(getVolgorde(),this);
		}
		else
		{
			cat_volg.get(Categorie.granaat.getCategorie()).add(getVolgorde(),this);
			System.out.println(getNaam());
			// echtegranaten is not padded, so real grenade numbers must run contiguously from 0.
			echtegranaten.add(getVolgorde(),this);
		}
		// Only wapens lists 0 and 1 exist, so geheel[6] must be the geweer or granaat category.
		wapens.get(getCategorie()).add(getVolgorde(),this);
	}
	
	/**
	 * alpha must lie in 0 to 255, or the Color constructor throws IllegalArgumentException.
	 */
	public Color tranasparant(int alpha)
	{
		return new Color(kleurwaarden[0],kleurwaarden[1],kleurwaarden[2],alpha);
	}
	
	public boolean getBotsen()
	{
		return botsen;
	}
	
	public boolean getOntploffing_botsen()
	{
		return ontploffing_botsen;
	}
	public int getStraalOntploffing() 
	{
		return straalOntploffing;
	}
	
	
	public int getOntploffingstijd() 
	{
		return ontploffingstijd;
	}

	
	public int getBeginsnelheid() {
		return beginsnelheid;
	}
	/**
	* maakt een atribuut van het juiste type
	* @param munitie: heeft de waarde -1 als de granaat geen munitie heeft en anders het aantal munitie
	 */
	Atribuut nieuw(int munitie)
	{
		if(munitie==-1)
			return new Granaat(getCategorie(),getVolgorde());
		else
			return new Granaatmetmunitie(getCategorie(),getVolgorde(),munitie);
	}
	public double getVertraging() 
	{
		return vertraging;
	}

	public int getGroeitijd() 
	{
		return groeitijd;
	}
	
	public Color getKleur()
	{
		return kleur;
	}
	public int[] getKleurwaarden()
	{
		return kleurwaarden;
	}

	public int getStraalGranaat()
	{
		return straalGranaat;
	}
}
