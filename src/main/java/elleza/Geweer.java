/*
 * Gun item holding a magazine count: schieten spends one round, damages the nearest hittable
 * object on the shot line before the wall and adds a bullet trace for every player, while beurt
 * performs a pending reload.
 */
package elleza;

import JalleRix.Spel;

import Fentaro.Geweersoort;
import Fentaro.Soort;

import dalriTia.BaanKogel;

import java.util.Arrays;
import java.util.HashMap;

import velsaRa.Object_spel;
import velsaRa.Player;

public class Geweer extends Wapen
{
	protected int lader;

	public Geweer(int volgorde)
	{
		super(Categorie.geweer.getCategorie(), volgorde);
		this.lader=get().getLadermax();
	}
	
	@Override
	public void beurt(int interval,velsaRa.Character eigenaar,Spel spel)
	{
		if(this.isHerlaad())
		{
			this.herladen(eigenaar);
			this.setHerlaad(false);
			eigenaar.herlaadt();
		}
	}
	@Override
	public Geweersoort get()
	{
		
		return Soort.geweren.get(this.getVolgorde());
	}
	public boolean lader_leeg()
	{
		if(lader==0)
			return true;
		return false;
	}

	public boolean schieten(double[] rechte,boolean[] relatief,velsaRa.Character eigenaar,Spel spel)  //returnt of er geschoten is
	{
		Object_spel geraakt=null;

		if(lader==0)
		{
			eigenaar.nodig_te_herladen();
			return false;
		}
		lader--;
		// Firing the last round asks for a reload at once, so the next shot does not have to fail
		// first.
		if(lader==0)
			eigenaar.nodig_te_herladen();
		eigenaar.addNog_te_wachten(get().getSchiettijd());
		
		double afstand=0,botsing_met_muur=spel.botsenmetmuur(eigenaar.getPositie(),rechte,relatief);
		HashMap<Double, Object_spel> zittengoed=new HashMap<Double,Object_spel>();

		for(Object_spel i:spel.getObjecten())
		{

			if(i.isKunnen_geraakt_worden()&&Arrays.equals(eigenaar.relatieve_positie(i),relatief)&&i != eigenaar) 
			{
				double afstand_geraakte_tot_rechte = i.afstand_tot_rechte(rechte);
				
				if(afstand_geraakte_tot_rechte<=i.getStraal())
				{
					afstand=eigenaar.afstand_tot_object(i);
					if(afstand<=botsing_met_muur)
						zittengoed.put(afstand, i);
				}
			}
		}
		// Hits are keyed by distance, so two at the exact same distance keep only the last one
		// put; afstand starts at the last computed distance, which is never below the smallest
		// key, and drops to it.
		if(!zittengoed.isEmpty())
		{
			for(double i: zittengoed.keySet())
				if(i<afstand)
					afstand=i;
			geraakt=zittengoed.get(afstand);
			geraakt.verwonding(this.schade(),eigenaar,spel);
		}
		else
			afstand=botsing_met_muur;
			
		double hoek=eigenaar.getHoek_kijk();
		boolean snijden;
		for(Player speler:spel.getSpelers())
		{
			snijden=false;
			// snijden is false for the player who was hit and for the shooter when something was
			// hit, and true for every other player.
			if(geraakt != speler && (eigenaar != speler || zittengoed.isEmpty()))
				snijden=true;
			
			speler.getLijnen().add(new BaanKogel((int)afstand,hoek,eigenaar.getPositie(),snijden));
		}
		
			
		
		return true;
		
	}
	
	public int schade() 	//returnt de schade die de kogel doet
	{
		return this.schadegauss(get().getSchade(), get().getBetrouwbaarheid());
	}
	
	
	
	
	public void herladen(velsaRa.Character eigenaar)
	{
		eigenaar.addNog_te_wachten(get().getHerlaadtijd());
		lader=get().getLadermax();
	}

}
