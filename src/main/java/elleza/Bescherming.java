/*
 * Vest that absorbs hits up to its resistance and passes the excess to the owner's HP; it is drawn
 * as a ring in its kind's colour just outside the owner.
 */
package elleza;

import JalleRix.Spel;

import java.awt.Graphics2D;
import java.awt.geom.Area;

public class Bescherming extends Vest
{

	public Bescherming(int volgorde) 
	{
		super(volgorde);
		
	}
	public void bescherm(int af,velsaRa.Character eigenaar, velsaRa.Character toediener,Spel spel)
	{
		// With resistentie 10 and lifetime 25, a hit of 8 costs round(3.0)=3 lifetime, a hit of 20
		// costs 10 lifetime and 10 HP, and a hit of 40 (over 35) zeroes lifetime and costs 30 HP.
		if(af<=get().getresistentie())
			this.setLevensduur(this.getLevensduur()-(int)Math.round((get().getresistentie()*0.3)));
		else if(af>get().getresistentie()+this.getLevensduur())
		{
			// The vest is used up, and the owner still takes the damage above resistentie.
			this.setLevensduur(0);
			eigenaar.setHP(eigenaar.getHP()-(af-get().getresistentie()));
			this.punten(af-get().getresistentie(),eigenaar,toediener);
		}
		else
		{
			this.setLevensduur(this.getLevensduur()-get().getresistentie());
			eigenaar.setHP(eigenaar.getHP()-(af-get().getresistentie()));
			this.punten(af-get().getresistentie(),eigenaar,toediener);
		}
		if(this.getLevensduur()<=0)
			this.kapot(eigenaar);
		this.leef_nog(eigenaar,spel);
	}
	public void tekenmij(Graphics2D g,boolean snijden,Area gezichtsveld,velsaRa.Character_teken eigenaar)
	{
		eigenaar.cirkel(g,snijden,gezichtsveld,eigenaar.getStraal()+5,get().getKleur());
	}
}
