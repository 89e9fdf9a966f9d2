/*
 * Rebuilds the owner's visible-object list from scratch on each call to kijk, using its glasses
 * kind's depth, view angle and switches; objects touching the owner are also recorded in raken_je.
 */
package elleza;

import JalleRix.Spel;

import Fentaro.Brilsoort;
import Fentaro.Soort;

import velsaRa.Object_spel;
import velsaRa.rook;

public class Bril extends Atribuut
{
	
	
	public Bril(int volgorde) 
	{
		super(Categorie.bril.getCategorie(),volgorde);
		
	}
	

	public Brilsoort get() 
	{
		
		return Soort.brillen.get(this.getVolgorde());
	}
	public void kijk(velsaRa.Character eigenaar,Spel spel)
	{
		eigenaar.getZichtbaar().clear();
		
		if(eigenaar.isZie_alles())
		{
			eigenaar.getZichtbaar().addAll(spel.getObjecten());
			return;
		}
		
		for(Object_spel i:spel.getObjecten())
		{
			if(i.isKunnen_gezien_worden())
			{
				double afstand= eigenaar.afstand_tot_object(i);
				
				if(!get().getMuur()&&afstand>spel.getKamers().dichtsbijzijnde_muur(eigenaar.getPositie(), i.getPositie()))
					continue;

				// A touching object gets geraakt and is stored in raken_je with 100, except smoke
				// when getMist is false; in both cases it is not added to zichtbaar here.
				if(afstand <= eigenaar.getStraal() + i.getStraal()) 
				{
					i.geraakt(eigenaar, spel);
					if(i.getClass()==rook.class&&!get().getMist())
							continue;
						
					eigenaar.getRaken_je().put(i,100);
					continue;
				}

				// Depth is measured to the object's near edge, and dhoek widens the object so a
				// circle partly inside half the view angle still counts.
				if((!eigenaar.isRook()||get().getMist())&&(afstand-i.getStraal() <= get().getDiepte())&&(Math.abs(eigenaar.hoek(i))-dhoek(afstand,i) < get().getHoek()/2)&& !eigenaar.getRaken_je().containsKey(i))
				{
					if(Math.abs(eigenaar.hoek(i)) > get().getHoek()/2 && afstand >= get().getDiepte() && (Math.abs(eigenaar.hoek(i))-Math.asin(Math.sqrt(kw(i.getStraal())-kw((kw(i.getStraal())+kw(afstand)-kw(get().getDiepte()))/(2*afstand)))/get().getDiepte())) > get().getHoek()/2)
						continue;
					if(!get().getMuur()&& !(afstand< spel.botsenmetmuur(eigenaar.getPositie(), eigenaar.rechte_tot_object(i), eigenaar.relatieve_positie(i.getPositie()))))
						continue;
					
					eigenaar.getZichtbaar().add(i);
				}
			}
		}
	}
	private double kw(double x)
	{
		return Math.pow(x,2);
	}
	
	public double dhoek( double afstand,Object_spel cirkel)
	{
		// Half-angle a circle of radius r subtends from distance d, atan(r/sqrt(d²−r²)); r=3, d=5
		// gives atan(3/4) ≈ 0.64 rad.
		return Math.atan(Math.sqrt(Math.pow(cirkel.getStraal(), 2)/(Math.pow(afstand, 2)-Math.pow(cirkel.getStraal(), 2))));
	}


	@Override
	public void add(int aantal)
	{
		
	}
	
	
	
	
}
