/*
 * A cyan pickup of radius 15 that adds itself to the game when created and starts a wait of 20000;
 * once that wait reaches 0 in a turn, tijd_op removes it. When it is touched, the finder receives
 * its category, order and ammunition.
 */
package velsaRa;

import JalleRix.Spel;

import dalriTia.Kamer;
import dalriTia.MyPoint;

import java.awt.Color;
import java.util.Random;

public class Cadeau extends Object_spel {
	public static final Random r = new Random();

	
	private static final int straal=15;
	protected static final int tijd=20000;
	private static final int aantal=150;
	protected int categorie;
	protected int volgorde;
	protected int munitie;
	
	
	Cadeau(int categorie, int volgorde, int munitie, MyPoint positie, Spel spel){
		super(spel, positie, straal, Color.CYAN, false, true, true, true);
		this.categorie=categorie;
		this.volgorde=volgorde;
		this.munitie=munitie;
		addNog_te_wachten(tijd);
		add(spel);
	}

	@Override
	public void beurt(int interval,Spel spel,Kamer waar){
		super.beurt(interval,spel,waar);
		if (super.getNog_te_wachten()==0)
			tijd_op(spel);
	}
	@Override
	public void geraakt(Character vinder,Spel spel) {
		
		vinder.erbij(categorie,volgorde,munitie);
		gevonden(spel);
		// This flag makes the finder's next beurt with no wait left switch that category to its
		// best item.
		vinder.getVerwissel_atribuut_best()[categorie]=true;
	}


	public void gevonden(Spel spel) {
		remove(spel);
	}
	
	public void tijd_op(Spel spel) {
		remove(spel);
	}

}
