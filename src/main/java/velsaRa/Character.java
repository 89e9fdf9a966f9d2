/*
 * Holds a character's four equipment lists (weapons, grenades, vests, glasses) in atributen,
 * indexed by category number, and turns picked-up items and their weight into speed. Each beurt
 * ages the raken_je map of seen objects, runs the current item of every list, applies queued swaps
 * once no wait remains, and sets sight depth from the current glasses unless smoke is set. Damage
 * is passed to the current vest, while death, empty ammunition and reloading are left to
 * subclasses.
 */
package velsaRa;

import JalleRix.Spel;

import Fentaro.Geweersoort;
import Fentaro.Soort;

import elleza.Atribuut;
import elleza.Bril;
import elleza.Categorie;
import elleza.Geweer;
import elleza.Granaat;
import elleza.Granaatmetmunitie;
import elleza.Vest;
import elleza.Wapen;

import dalriTia.Kamer;
import dalriTia.Lijst;
import dalriTia.MyPoint;

import java.util.ArrayList;

public abstract class Character extends Character_teken {

	
	
	/**
	 * With total weight at or above Soort.totaalgewicht, speed falls to three quarters of
	 * maxSpeed.
	 */
	public static final double vertraging=1./4; //evenredig met gewicht
	private Spel spel;
	private MyPoint snelheid_vector=new MyPoint(0,0);
	/**
	 * Declarators run in order, so HP reads maxHP after it is set and starts at 100.
	 */
	private int killscore,maxHP=100,HP=getMaxHP(),overwinningspunten=0;
	private double maxSpeed=0.35,speed,gewicht=0;
	private boolean zie_alles,dood;
	private String Name;
	
	/**
	 * Each list is created holding a level-0 item.
	 */
	protected Lijst<Wapen> geweren=new Lijst<Wapen>(new Geweer(0));
	protected Lijst<Granaat> granaten=new Lijst<Granaat>(new Granaat(Categorie.granaat.getCategorie(),0));
	protected Lijst<Vest> vesten=new Lijst<Vest>(new Vest(0));
	protected Lijst<Bril> brillen=new Lijst<Bril>(new Bril(0));
	
	private ArrayList<Lijst> atributen=new ArrayList<Lijst>();
	/**
	 * There is one flag per category, indexed like atributen. beurt walks
	 * Soort.cat_volg.size() entries, so that size must not exceed 4.
	 */
	private boolean[] verwissel_atribuut=new boolean[4],verwissel_atribuut_best=new boolean[4];
	private boolean rook;
	protected int diepte_zicht;
	
	public Character(Spel spel){
		super(spel);
		
		setSpel(spel);
		setHoek_kijk(Spel.r.nextDouble()*Math.PI*2);
		// ArrayList.add(index, e) needs an index no larger than the current size, so categories
		// must be added in rising order from 0; on failure the exception is only printed and
		// atributen stays shorter.
		try{
			atributen.add(Categorie.geweer.getCategorie(),geweren);
			atributen.add(Categorie.granaat.getCategorie(),granaten);
			atributen.add(Categorie.vest.getCategorie(),vesten);
			atributen.add(Categorie.bril.getCategorie(),brillen);
		}catch(IndexOutOfBoundsException e){e.printStackTrace();System.out.println("het is belangrijk dat de lijsten in stijgende volgorde van categrie worden toegevoegd");}
	}
	
	protected void verwissel(int categorie){
		getAtributen().get(categorie).verwissel();
		}
	protected void verwissel_best(int categorie){
		getAtributen().get(categorie).verwissel_best();
		}
	public void verwissel(Atribuut atribuut){
		verwissel(atribuut.getCategorie());
	}
	public int getOverwinningspunten() {
		return overwinningspunten;
	}
	
	
	public void verwissel_best(Atribuut atribuut){
		verwissel_best(atribuut.getCategorie());
	}
	/**Als een voorwerp opgehaald wordt, dan moet dit toegevoegd worden
	 * @param categorie
	 * @param volgorde
	 * @param munitie
	 */
	public void erbij(int categorie,int volgorde,int munitie){

		// An item of this order that is already owned only gains ammunition; speed is recomputed
		// only when a new item is added.
		Atribuut atributtjeb= getAtributen().get(categorie).hebben(volgorde);
		if (atributtjeb!=null){
			atributtjeb.add(munitie);
		}
		else {
			if (categorie==Categorie.geweer.getCategorie()){
				// In the weapon category the Soort's class decides: a Geweersoort becomes a weapon
				// through nieuwbis, and any other kind becomes a Granaatmetmunitie.
				if (Soort.cat_volg.get(categorie).get(volgorde).getClass()==Geweersoort.class)
						getAtributen().get(categorie).erbij(Soort.geweren.get(volgorde).nieuwbis(munitie));
				else getAtributen().get(categorie).erbij(new Granaatmetmunitie(categorie,volgorde, munitie));
				} else if (categorie==Categorie.granaat.getCategorie())
					getAtributen().get(categorie).erbij(new Granaatmetmunitie(categorie,volgorde, munitie));
			else if(categorie==Categorie.vest.getCategorie())
				getAtributen().get(categorie).erbij(Soort.vesten.get(volgorde).nieuwbis(munitie));
			else if (categorie==Categorie.bril.getCategorie())
				getAtributen().get(categorie).erbij(new Bril(volgorde));
		speed();
		}
	}
	public abstract void dood(Spel spel);
	public abstract void munitie_is_op(int categorie,int volgorde);

	public abstract void nodig_te_herladen();
	@Override
	public void zie(Object_spel tezien){
		// A value of 1 lasts until the next beurt, where any interval of 1 or more brings it to 0
		// or below and removes it.
		getRaken_je().put(tezien,1);
		
	}
	public boolean magniet(){
		if (getNog_te_wachten()>0)
			return true;
		else return false;
	}
	public double[] rechte_gericht(){
		return getPositie().rechte_hoek(getHoek_kijk());
	}
public double hoek(Object_spel object_spel){
		// A difference of 1.5π or -1.5π becomes 0.5π; folded values are always positive, while
		// unfolded ones keep their sign.
		double hoek_ertussen=hoek(rechte_tot_object(object_spel), relatieve_positie(object_spel.getPositie()))-getHoek_kijk();
		if (Math.abs(hoek_ertussen)>Math.PI) hoek_ertussen=(2*Math.PI-Math.abs(hoek_ertussen));
		return hoek_ertussen;
	}
	
	@Override
	public void beurt(int interval, Spel spel,Kamer waar){
		super.beurt(interval, spel,waar);
		speed();
		// Smoke is cleared every turn, so sight depth drops to 0 only if setRook(true) happens
		// again before the isRook check below.
		setRook(false);
		setStappen(getStappen()+interval);
		
		// The step counter wraps to 0 once it passes 1000.
		if (getStappen()>1000)
			setStappen(0);
		// Expired entries, and those whose object has left the game, are gathered first and
		// removed after the loop, since removing from keySet while iterating over it would throw
		// ConcurrentModificationException.
		ArrayList<Object_spel> wegtehalen=new ArrayList<Object_spel>();
		for (Object_spel i:getRaken_je().keySet()){
			getRaken_je().put(i,getRaken_je().get(i)-interval);
			
			if (getRaken_je().get(i)<=0 || !spel.getObjecten().contains(i)){
				wegtehalen.add(i);
				
				
			}
		}
		
		for (Object_spel i:wegtehalen)
			getRaken_je().remove(i);
	
		
		// Each list's current item runs its own turn with this character and the game.
		for (Lijst i:getAtributen())
			i.getHuidig().beurt(interval,this,spel);
	
		
		// Swap requests are only consumed when mag() holds; while a wait is running, the flags
		// stay set for a later turn.
		if (mag()){
			for (int i=0;i<Soort.cat_volg.size();i++){
				if (getVerwissel_atribuut()[i]){
					getVerwissel_atribuut()[i]=false;
					verwissel(i);
				}
				if (getVerwissel_atribuut_best()[i]){
					getVerwissel_atribuut_best()[i]=false;
					verwissel_best(i);
				}
			}
			
		
			}
		
		if (isRook())
			diepte_zicht=0;
		else{
			diepte_zicht=brillen.getHuidig().get().getDiepte();
		}
		brillen.getHuidig().kijk(this,spel);
		
		
	}
	@Override
	public void verwonding(int af,Character toediener,Spel spel){
		// A dead character takes no further damage and marks no one as seen.
		if (isDood())
			return;
		
		
		vesten.getHuidig().bescherm(af, this,toediener, spel);
		//denk nu dat de toediener jou nu ook kan zien
		getRaken_je().put(toediener,1000);
		toediener.getRaken_je().put(this,1000);
	}
	/**
	 * Adds the given killscore to overwinningspunten and leaves the killscore field untouched.
	 */
	public void overwinning(int killscore){
		setOverwinningspunten(getOverwinningspunten() + killscore);
	}

	
	/**
	 * berekent de snelheid uit het totale gewicht van de atributen
	 */
	public void speed(){
		// Resetting first makes each call sum the weights afresh instead of adding to the last
		// total.
		gewicht=0;
		for (Lijst<Atribuut> j:getAtributen())
			for (Atribuut i:j)
				addGewicht(i.get().getGewicht());

		// Clamping keeps speed at or above maxSpeed*(1-vertraging); half the total weight, for
		// example, gives 0.35*(1-0.125)=0.30625.
		if (gewicht>Soort.totaalgewicht) gewicht=Soort.totaalgewicht;
		speed=maxSpeed*(1-vertraging*gewicht/Soort.totaalgewicht);
		System.out.println(speed);
	}
	public boolean mag(){
		if (getNog_te_wachten()==0)
			return true;
		else return false;
	}
	
	@Override
	public int getVolgordevest(){
		return vesten.getHuidig().getVolgorde();
	}
	@Override
	public double getHPpercent(){
		// Multiplying by 1. forces floating division, so 50 HP of 100 gives 0.5 and not 0.
		return getHP()*1./getMaxHP();
	}
	
	public void herlaadt(){
		
	}
	public void ontploft(){
		
	}
	/**
	 * @return the atributen
	 */
	public ArrayList<Lijst> getAtributen() {
		return atributen;
	}
	
	
	
	
	public int getHP() {
		return HP;
	}

	public void setHP(int hP) {
		HP = hP;
	}

	public int getKillscore() {
		return killscore;
	}

	public void setKillscore(int killscore) {
		this.killscore = killscore;
	}

	public int getMaxHP() {
		return maxHP;
	}

	public void setMaxHP(int maxHP) {
		this.maxHP = maxHP;
	}

	public boolean isZie_alles() {
		return zie_alles;
	}

	public void setZie_alles(boolean zie_alles) {
		this.zie_alles = zie_alles;
	}

	public boolean isRook() {
		return rook;
	}

	public void setRook(boolean rook) {
		this.rook = rook;
	}

	/**
	 * @return the speed
	 */
	public double getSpeed() {
		return speed;
	}

	/**
	 * @param speed the speed to set
	 */
	public void setSpeed(double speed) {
		this.speed = speed;
	}

	/**
	 * @return the verwissel_atribuut_best
	 */
	public boolean[] getVerwissel_atribuut_best() {
		return verwissel_atribuut_best;
	}

	/**
	 * @param verwissel_atribuut_best the verwissel_atribuut_best to set
	 */
	public void setVerwissel_atribuut_best(boolean[] verwissel_atribuut_best) {
		this.verwissel_atribuut_best = verwissel_atribuut_best;
	}

	/**
	 * @return the dood
	 */
	public boolean isDood() {
		return dood;
	}

	/**
	 * @param dood the dood to set
	 */
	public void setDood(boolean dood) {
		this.dood = dood;
	}

	public Spel getSpel() {
		return spel;
	}

	public void setSpel(Spel spel) {
		this.spel = spel;
	}

	public double getGewicht() {
		return gewicht;
	}

	public void setGewicht(double gewicht) {
		this.gewicht = gewicht;
	}

	public void addGewicht(double gewicht) {
		this.gewicht += gewicht;
	}

	/**
	 * @return the maxSpeed
	 */
	public double getMaxSpeed() {
		return maxSpeed;
	}

	/**
	 * @param maxSpeed the maxSpeed to set
	 */
	public void setMaxSpeed(double maxSpeed) {
		this.maxSpeed = maxSpeed;
	}
	/**
	 * @return the verwissel_atribuut
	 */
	public boolean[] getVerwissel_atribuut() {
		return verwissel_atribuut;
	}
	/**
	 * @param verwissel_atribuut the verwissel_atribuut to set
	 */
	public void setVerwissel_atribuut(boolean[] verwissel_atribuut) {
		this.verwissel_atribuut = verwissel_atribuut;
	}

	public void setOverwinningspunten(int overwinningspunten) {
		this.overwinningspunten = overwinningspunten;
	}
}
