/*
 * Vest that wears out with time: each beurt takes interval from its lifetime, and any hit destroys
 * it at once while the owner loses the damage above resistance, never less than zero.
 */
package elleza;

import JalleRix.Spel;

public class Camoeflage extends Vest
{
	public Camoeflage(int volgorde)
	{
		super(volgorde);
	}
	public void beurt(int interval,velsaRa.Character eigenaar,Spel spel)
	{
		this.setLevensduur(this.getLevensduur()-interval);
		if(this.getLevensduur()<=0)
			this.kapot(eigenaar);
	}
	public void bescherm(int af,velsaRa.Character eigenaar, velsaRa.Character toediener,Spel spel)
	{
		this.kapot(eigenaar);
		eigenaar.setHP(eigenaar.getHP()-Math.max(0,af-get().getresistentie()));
		this.punten(Math.max(0,af-get().getresistentie()),eigenaar,toediener);
		this.leef_nog(eigenaar, spel);
	}
	
}
