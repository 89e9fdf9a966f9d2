/*
 * Runs one game session: it builds the world, advances every player and game object on a fixed 20
 * ms tick, and ends the session when the players have collected all targets. A host or
 * single-player game creates targets, enemies, gifts and players and starts the timer. A client
 * creates only its own player and the display panels. Objects are not added to or removed from
 * objecten directly; adden and remove queue them, and beurt applies the queues after its loops, so
 * the list does not change while it is being iterated.
 */
package JalleRix;

import Fentaro.Enemysoort;

import dalriTia.Kamer;
import dalriTia.MyPoint;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import velsaRa.Cadeau_verrassing;
import velsaRa.Doel;
import velsaRa.Enemy;
import velsaRa.Object_spel;
import velsaRa.Player;
import velsaRa.Player2;
import velsaRa.PlayerVanDezeComputer;

public class Spel extends JPanel 
{
	//fields
	public static Random r = new Random();
	private int interval= 20; // ms
	private long rekentijd=0;
	/**
	 * Target count; the win check in beurt compares the players' collected targets against it.
	 */
	private int aantalDoelen=7;
	private int aantalcadeaus =10;
	private GameMain mainVenster;

	public GameMain getMainVenster() 
	{
		return mainVenster;
	}

	private ArrayList<Object_spel> objecten = new ArrayList<Object_spel>();
	private ArrayList<Object_spel> removen = new ArrayList<Object_spel>();
	private ArrayList<Object_spel> adden = new ArrayList<Object_spel>();
	
	/**
	 * java.util.Timer runs beurt on its own background thread, not on the Swing event thread.
	 */
	private Timer timer = new Timer();
	
	public ArrayList<Player> spelers= new ArrayList<Player>();
	private PlayerVanDezeComputer spelerOpDezeComputer;
	public Player2 speler2;
	 
	private Kamer kamers = new Kamer(this) ;
	private int hoogte;
	private int breedte;
	private boolean multiplayer;
	private boolean clientpc ;
	
	private boolean stop =false;
	
	private JPanel Speelscherm;
	private JPanel info;
	private BovenAanZichtSpeler bovenaanzicht;
	
	//constructor for multiplayer
	public Spel(GameMain mainVenster, boolean clientpc, String eventueelIP) 
	{
		
		this.mainVenster=mainVenster;
		multiplayer=true;
		this.clientpc=clientpc;
		
		//Als deze spelobject een client is
		if (clientpc) 
		{
			spelerOpDezeComputer = new PlayerVanDezeComputer(this,eventueelIP,mainVenster.getCommands());
		}
		else
		{
			spelerOpDezeComputer = new PlayerVanDezeComputer(this,mainVenster.getCommands());
		}
		spelers.add(spelerOpDezeComputer);
		
		Jpanelsactiveren(spelerOpDezeComputer);
		
		//Als deze spelobject geen client is
		if (!clientpc) 
		{
			for (int i = 0; i<aantalDoelen ; i++)
			{
				new Doel(this);
			}
			
			for (int i = 0; i < 3; i++) 
			{
				new Enemy(Enemysoort.Stagiair ,this);
			}
			for (int i = 0; i < 3; i++) 
			{
				new Enemy(Enemysoort.KGB_Soldaat,this);
			}
			for (int i = 0; i < 2; i++) 
			{
				new Enemy(Enemysoort.KGB_Officier,this);
			}
			new Enemy(Enemysoort.KGB_Generaal,this);
		
			for (int i = 0; i<aantalcadeaus ; i++) 
			{
				new Cadeau_verrassing(this);
			} 
			
			speler2= new Player2(this);		
			spelers.add(speler2);
	
			
			timeractiveren();	
		}
		
	}
	
	
	//constructor for singleplayer
	public Spel(GameMain mainVenster) 
	{
		
		
		this.mainVenster=mainVenster;
		multiplayer=false;
		this.clientpc=false;
		
		for (int i = 0; i<aantalDoelen ; i++)
		{
			new Doel(this);
		}
		
		// Single player spawns one KGB_Officier and one gift per loop pass, so 10 of each.
		for (int i = 0; i<aantalcadeaus ; i++) 
		{
			new Enemy(Enemysoort.KGB_Officier, this);
			new Cadeau_verrassing(this);
		} 
		
		System.out.println(mainVenster.getCommands());
		spelerOpDezeComputer = new PlayerVanDezeComputer(this,mainVenster.getCommands());
		spelers.add(spelerOpDezeComputer);
		
		Jpanelsactiveren(spelerOpDezeComputer);
		
		
		timeractiveren();
	}
	
	/**
	 * Lays out the game view, a 10-pixel gap and the info panel side by side along the x axis.
	 */
	private void Jpanelsactiveren(PlayerVanDezeComputer ik) 
	{
		setMaximumSize(new Dimension(1800,1400));
		this.setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
		
		setFocusable(true);
		this.requestFocus();
		
		bovenaanzicht= new BovenAanZichtSpeler(this.spelerOpDezeComputer);//JPanel voor het spelscherm
		bovenaanzicht.setFocusable(true);
		bovenaanzicht.requestFocus(true);
		this.add(bovenaanzicht);
		bovenaanzicht.setVisible(true);
		
		this.add(Box.createRigidArea(new Dimension(10,0)));

		InfoSpeler info = new InfoSpeler( ik,this.kamers,this);//JPanel voor informatie over de speler
		this.add(info);
		info.setVisible(true);
			
		this.setVisible(true);
		
		
	}

	private void timeractiveren() 
	{
		TimerTask activiteit = new TimerTask() 
		{
			
			@Override
			public void run()  {beurt();}

		}; //einde Activiteit
		timer.schedule( activiteit, 0, interval );
		
	}

	public boolean isMultiplayer() {
		return multiplayer;
	}

	/**
	 * One tick. Players move first, then every other object. Objects found in spelers are skipped
	 * in the second loop so they are not advanced twice.
	 */
	public void beurt()
	{
		if (isStop()) {
			return;
		}
		long tijd =System.currentTimeMillis();
				
		for (Player i : getSpelers()) 
		{
			i.beurt(interval, this,kamers);
		}
		for (Object_spel i : objecten) 
		{
			if(!spelers.contains(i)) i.beurt(interval, this,kamers);
			
		}
		// Queued removals run before queued additions, so an object queued in both lists this tick
		// ends up in objecten.
		objecten.removeAll(getRemoven());
		getRemoven().clear();

		objecten.addAll(getAdden());
		getAdden().clear();
		
		int doelenGevonden=0;
		for (int i = 0; i < spelers.size(); i++) 
		{
			doelenGevonden+=spelers.get(i).getDoelenBinnen();
		}
		// With 7 targets, the match ends once the players' totals add up to 7. Each player then
		// wins only with more than 7/2 = 3 targets, meaning 4 or more.
		if (doelenGevonden==aantalDoelen) 
		{
			timer.cancel();
			for (int i = 0; i < spelers.size(); i++) 
			{
				spelers.get(i).gedaan(spelers.get(i).getDoelenBinnen()>aantalDoelen/2);
			}
		}
		
		
		repaint();
		// rekentijd still holds the previous tick's duration at this point.
		if (rekentijd>0) 
			System.err.println(rekentijd);
		
		int aantal=0;
		for (Object_spel i:objecten) 
		{
			// Only objects whose class is exactly Enemy are counted. When none are left, 20 new
			// officers are spawned.
			if(i.getClass()==Enemy.class)aantal++;
		}
		if (aantal==0) 
		{
			for (int i = 0; i < 20; i++) 
			{
				new Enemy(Enemysoort.KGB_Officier, this);
			} 
		}
		
		rekentijd=System.currentTimeMillis()-tijd;
		
		if (rekentijd>1) 
			System.err.println(rekentijd);
	}

	private int max(int ondergrens) {

		return Math.max(0, ondergrens);

	}
	
	/**
	 * Both overloads only pass the query on to the room data in kamers.
	 */
	public double botsenmetmuur(MyPoint p,double[] r,boolean[] relatieve_positie) 
	{
		return getKamers().dichtsbijzijnde_muur(r,relatieve_positie,p);
	}
	public double botsenmetmuur(MyPoint p, MyPoint bewegingsrichting) 
	{
		return getKamers().dichtsbijzijnde_muur(p,bewegingsrichting);
	}
	public int getInterval() {
		return interval;
	}

	public ArrayList<Object_spel> getObjecten() {
		return objecten;
	}

	public ArrayList<Object_spel> getAdden() 
	{
		return adden;
	}

	public void setAdden(ArrayList<Object_spel> adden) {
		this.adden = adden;
	}
	public ArrayList<Object_spel> getRemoven() {
		return removen;
	}

	public void setRemoven(ArrayList<Object_spel> removen) {
		this.removen = removen;
	}

	public ArrayList<Player> getSpelers() {
		return spelers;
	}

	public void setSpelers(ArrayList<Player> spelers) {
		this.spelers = spelers;
	}

	public int getBreedte() {
		return breedte;
	}

	public void setBreedte(int breedte) {
		this.breedte = breedte;
	}

	public int getHoogte() {
		return hoogte;
	}

	public void setHoogte(int hoogte) {
		this.hoogte = hoogte;
	}

	public PlayerVanDezeComputer getIk() {
		return spelerOpDezeComputer;
	}

	public void setIk(PlayerVanDezeComputer ik) {
		this.spelerOpDezeComputer = ik;
	}


	public Kamer getKamers() {
		return kamers;
	}


	public void setKamers(Kamer allekamers) {
		this.kamers = allekamers;
	}
	/**
	 * Queues an object to join objecten at the end of the current tick.
	 */
	public void adden(Object_spel object_spel) 
	{
		adden.add(object_spel);
	}

	/**
	 * Queues an object to leave objecten at the end of the current tick.
	 */
	public void remove(Object_spel object_spel) 
	{
		removen.add(object_spel);
	}

	public boolean isStop() {
		return stop;
	}

	public void setStop(boolean stop) {
		this.stop = stop;
	}

	public BovenAanZichtSpeler getBovenaanzicht() {
		return bovenaanzicht;
	}


	public int getAantalDoelen() {
		return aantalDoelen;
	}
	
}//einde class Spel
