/*
 * A pickup whose category and order are drawn at random, weighted by each Soort's chance, and
 * which is reused rather than removed: gevonden only hides it and stops collisions, while tijd_op
 * shows it again, restarts the wait, moves it to a random place and draws again. The static
 * weighting tables are built once, on the first draw.
 */
package velsaRa;

import JalleRix.Spel;

import Fentaro.Soort;

import dalriTia.MyPoint;

import java.util.ArrayList;
import java.util.Random;

public class Cadeau_verrassing extends Cadeau {
	protected static final Random r = new Random();
	
	private static int[] kansen,info;
	private static boolean start=true;
	
	public Cadeau_verrassing(Spel spel){
		super(0,0,0,MyPoint.willekeurig(spel),spel);
		kies();
	}
	/**
	 * kansen holds running totals of the chances over all Soorten in cat_volg order; info[c] is
	 * the flat index just past category c. Categories of sizes 2 and 3 with chances 5,5,1,1,1 give
	 * kansen 5,10,11,12,13 and info 2,5.
	 */
	public static void start(){
		start=false;
		
	
		int som=0,plaats=0,plaats2=0,lengte=0;
		for (ArrayList<Soort> i:Soort.cat_volg)
			lengte+=i.size();
		info=new int[Soort.cat_volg.size()];
		kansen=new int[lengte];
		for (ArrayList<Soort> i:Soort.cat_volg){
			for (Soort j:i){
				som+=j.getKansen();
				kansen[plaats]=som;
				plaats++;
			}
			info[plaats2]=plaats;
			plaats2++;
		}
	
	}
	
	@Override
	public void gevonden(Spel spel) {
		
		setKunnen_gezien_worden(false);
		botsen=false;
	}
	@Override
	public void tijd_op(Spel spel) {
		setKunnen_gezien_worden(true);
		botsen=true;
		super.addNog_te_wachten(tijd);
		setPositie(MyPoint.willekeurig(spel));
		kies();
	}
	private void kies(){
		if (start) start();
		// With the tables above, a draw of 10 stops at i=2 (11 > 10), then j=1 because 2 >=
		// info[0], so volgorde is 2-2=0.
		int i,j,willekeurig=r.nextInt(kansen[kansen.length-1]);
		for ( i=0;kansen[i]<=willekeurig;i++);
		for (j=0;i>=info[j];j++);
		categorie=j;
		volgorde=i;
		if (j>0)
			volgorde-=info[j-1];
		
			munitie=Soort.get(categorie, volgorde).getMunitie();
	}
	
	public Soort get(){
		return Soort.get(categorie, volgorde);
	}
	
	public void p(int iets){
		System.out.println(iets);
	}
	public void p(String iets){
		System.out.println(iets);
	}
	public void percentages(){
		ArrayList<Integer> soortb=new ArrayList<Integer>();
		ArrayList<Integer> volgordeb=new ArrayList<Integer>();
		for (int i=0;i<111;i++){
			soortb.add(0);
			volgordeb.add(0);
		}
		double k=10000;
		for (int i=0;i<k;i++){
			kies();
			soortb.set(categorie,soortb.get(categorie)+1);
			volgordeb.set(categorie*10+volgorde, volgordeb.get(categorie*10+volgorde)+1);
	}
	for (int i:kansen){
		p(i);
	}
	p(" ");
	for (int i:info)
		p(i);
	p(info[info.length-1]);
	
	for (int i=0;i<Soort.cat_volg.size();i++){
		p("");
		p(i);
		for (int j=0;j<Soort.cat_volg.get(i).size();j++)
			p(Soort.cat_volg.get(i).get(j).getNaam()+" \t"+Math.round(volgordeb.get(i*10+j)/k*100)+" %");
	
	}
	}
	public static void main(String[] args){
	}

	
}
