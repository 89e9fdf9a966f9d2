/*
 * Controls the player sitting at this computer. Keyboard and mouse events are mapped through the
 * command panel's codes onto the movement, shooting, grenade and swap flags inherited from Player,
 * and the mouse position sets the look angle each turn. After every turn zien() rebuilds the view
 * cone as a polygon and marks the cells it sweeps in the gezien grid. drawme() uses that grid to
 * paint unseen ground dark, then layers smoke, the cone, walls, shot lines and objects on top. In
 * multiplayer, infoVoorServerPc() packs the same flags into a text line for the server, and
 * aanpassen() applies the state the server sends back.
 */
package velsaRa;

import JalleRix.Command;
import JalleRix.SET_CommandPanel;
import JalleRix.Spel;
import JalleRix.SpelGedaanPanel;

import elleza.Bril;
import elleza.Categorie;
import elleza.Vest;

import dalriTia.BaanKogel;
import dalriTia.Kamer;
import dalriTia.MyPoint;
import dalriTia.Soundtest;
import dalriTia.muur;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Area;
import java.util.ArrayList;

import verbinding.Client;

@SuppressWarnings("serial")
public class PlayerVanDezeComputer extends Player implements KeyListener, MouseListener, MouseMotionListener{

	/**
	 * Fog-of-war grid with one cell per blokje by blokje pixels; a cell turns true once a view
	 * cone sweeps over it and is reset only on death.
	 */
	private boolean[][] gezien;
	/**
	 * Cell size in pixels; a field 800 wide gets (800+2)/2 = 401 columns, so every pixel column
	 * falls inside a cell.
	 */
	private static final int blokje = 2;
	private int levens;
	/**
	 * Last mouse position in panel coordinates; the look angle is measured from it relative to the
	 * panel centre.
	 */
	private MyPoint muis=new MyPoint(0,0);
	private boolean gezienTerugNaarNul = false;
	private SET_CommandPanel commands;
	/**
	 * Number of rays in the view fan; the polygon gets one extra vertex for the player's own
	 * position.
	 */
	private int aantalpuntenzicht=100;
	private Soundtest schiet = new Soundtest("shot.wav");
	private Soundtest ontploffing = new Soundtest("grenade.wav");
	private Soundtest herladen = new Soundtest("reloadbis.wav");
	
	public PlayerVanDezeComputer(Spel spel, SET_CommandPanel commands) {
	
		super(spel);
		this.commands = commands;
		// Only single-player games count lives, and there three deaths end the game through
		// dood().
		if(spel.isMultiplayer()){
			levens=0;
		}
		else{
		levens = 3;
		}
		setZie_alles(false);
		// The grid must exist before the first zien() call, which writes into it.
		gezien = new boolean[ (spel.getBreedte()+blokje)/blokje][ (spel.getHoogte()+blokje)/blokje];
		zien();
		
	}
	public PlayerVanDezeComputer(Spel spel, String IP_adressServer, SET_CommandPanel commands){
		this(spel,commands);
		levens=0;
		Client clienconnectie = new Client(this,IP_adressServer,spel);
		clienconnectie.stuur(" ");
	}
	
	@Override
	public void beurt(int interval, Spel spel, Kamer kamers){
		// The mouse is shifted by half the panel size, so the angle is taken from the panel centre
		// rather than the corner.
		setHoek_kijk(muis.som(new MyPoint(-spel.getBovenaanzicht().getWidth()/2,-spel.getBovenaanzicht().getHeight()/2)).hoek());
		super.beurt(interval, spel,kamers);
		// Recomputed after moving, so the marked cells follow the new position.
		zien();
	}
	
	public void drawme(Graphics2D g) {

		// This call also marks newly swept cells before the fog is painted.
		Area zicht = zien();
		
		//teken wat je nog niet hebt gezien
		g.setColor(Color.darkGray);
		// Only cells inside the visible window are scanned; for example x=500, a window 400 wide
		// and blokje 2 give columns 150 to 350.
		for(int i = Math.max(0,(getPositie().x-getSpel().getBovenaanzicht().getWidth()/2)/getBlokje()); i < gezien.length && i < (getPositie().x+getSpel().getBovenaanzicht().getWidth()/2+getBlokje())/getBlokje(); i++){
			for(int j = Math.max(0,(getPositie().y-getSpel().getBovenaanzicht().getHeight()/2)/getBlokje()); j < gezien[i].length && j < (getPositie().y+getSpel().getBovenaanzicht().getHeight()/2+getBlokje())/getBlokje(); j++){
				if(!gezien[i][j])
				g.fillRect(i*getBlokje(), j*getBlokje(), getBlokje(), getBlokje());
			}
		}
		//teken rook, het zicht en de kamers
		g.setStroke(new BasicStroke(15));
		// Smoke greys the whole window; under smoke the cone is empty unless the glasses have mist
		// set, so nothing else is lit.
		if(isRook()){
			g.setColor(Color.gray);
			
			g.fillRect(getPositie().x-getSpel().getBovenaanzicht().getWidth()/2, getPositie().y-getSpel().getBovenaanzicht().getHeight()/2, getSpel().getBovenaanzicht().getWidth(), getSpel().getBovenaanzicht().getHeight());
		}
		g.setColor(Color.yellow);
		g.setColor(new Color(139,105,20));
		// Filled after the fog, so the current cone always shows as open ground.
		g.fill(zicht);
		
		// Offset from world to panel coordinates; its negation is the world x of the window's left
		// edge.
		int bovenx = getSpel().getBovenaanzicht().getWidth()/2 - getPositie().x;
		int boveny = getSpel().getBovenaanzicht().getHeight()/2 - getPositie().y;
		
		g.setColor(Color.black);
		// Walls are drawn for indices from the window's left edge to its right edge, with max()
		// clamping negative indices to zero.
		for(int i = max(getSpel().getKamers().ondergrensverticaal(-bovenx)) ; i <=  max(getSpel().getKamers().ondergrensverticaal(-bovenx+getSpel().getWidth())); i++){
			getSpel().getKamers().getVerticaal().get(i).teken(g);
		}
		for(int i = max(getSpel().getKamers().ondergrenshorizontaal(-boveny)); i <=  max(getSpel().getKamers().ondergrenshorizontaal(-boveny+getSpel().getHeight())); i++){
			getSpel().getKamers().getHorizontaal().get(i).teken(g);
		}
		g.setStroke(new BasicStroke());
		
		
		g.setColor(Color.black);
		// Each shot line is cut to the cone. The shot sound plays once per frame if any part was
		// visible, and the list is cleared so a shot is drawn only once.
		if(!this.getLijnen().isEmpty()){
		boolean zijn_er=false;
		for(int i = 0; i < this.getLijnen().size(); i++){
			Area l = this.getLijnen().get(i).tekenmij(zicht);
			if(l!=null){g.fill(l);g.draw(l);zijn_er=true;}
		}
			if(zijn_er){
				new Thread(schiet).start();
			}
			this.getLijnen().clear();
		}
		
		//teken de zichtbaar gebleven objecten
		for(int i = 0; i < this.getZichtbaar().size(); i++){
			// Visible objects are clipped to the cone because snijden is true.
			if(this.getZichtbaar().get(i).isKunnen_gezien_worden()){
				this.getZichtbaar().get(i).tekenmij(g, true, zicht, getSpel());
			}
		}
		
		//teken de objecten die nog raken.
		ArrayList<Object_spel> rakenmij= new ArrayList<Object_spel>();
		// Objects that hit this player are drawn unclipped, so they show even outside the cone.
		rakenmij.addAll(this.getRaken_je().keySet());
		for(int i = 0; i < rakenmij.size(); i++){
			rakenmij.get(i).tekenmij(g,false, zicht, getSpel());
		}
		
		//teken je jezelf
		this.tekenmij(g,false,zicht,getSpel());
	}
	
	/** geeft 0 terug als getal negatief is*/
	private int max(int ondergrens) {		return Math.max(0, ondergrens);	}
	
	
	/**
	 * Builds the current view area and, as a side effect, marks the swept grid cells in gezien.
	 * With zie_alles it returns the whole field and marks nothing; under smoke without mist
	 * glasses it returns an empty area.
	 */
	public Area zien(){
	double hoek_kijk=getHoek_kijk();
	MyPoint positie=new MyPoint(getPositie());
	Area zicht;
	
	if(super.isZie_alles()){
		Rectangle r = new Rectangle(getSpel().getBreedte(),getSpel().getHoogte());
		zicht = new Area(r);
	}else{
		if(!isRook() || brillen.getHuidig().get().getMist()){ 
			int[][] zichtveld=new int[2][aantalpuntenzicht+1];

			double vorigehoek=0;
			double vorigediepte=0;
			double[] vorigerechte=null;
			double diepte;
			
			//bereken alle punten in het zicht
			for(int k = 0; k< aantalpuntenzicht; k++){
				// Spreads the rays evenly over the glasses' angle around the look angle and folds
				// the result into [0, 2π). With 100 rays, k=0 sits at minus half the angle and
				// k=99 at plus half.
				double hoek=(hoek_kijk + brillen.getHuidig().get().getHoek()*( (k*1.0/(aantalpuntenzicht-1))-0.5)+(2*Math.PI))%(2*Math.PI);
				double[] rechte = positie.rechte_hoek(hoek);
				// Glasses with the muur flag see through walls, so only their depth limits the
				// ray.
				if(brillen.getHuidig().get().getMuur()){
					diepte=brillen.getHuidig().get().getDiepte();
				}else{
					diepte=Math.min(brillen.getHuidig().get().getDiepte(),getSpel().botsenmetmuur(positie,rechte,positie.relatief_hoek(hoek)));
				}

				MyPoint punt = positie.som(MyPoint.punt(diepte, hoek));
				zichtveld[0][k]=punt.x;
				zichtveld[1][k]=punt.y;
				
				
				if(k>0){
					//neem steeds het rechthoekje tussen 2 
					double dieptezicht=(diepte+vorigediepte)/2;
					int imin, imax,jmin,jmax;
					// When the wedge crosses π, only the columns from one radius left of the
					// player up to the player's column are marked.
					if(hoek>Math.PI && vorigehoek<Math.PI){
						imin=(int)((positie.x-dieptezicht)/getBlokje());
						imax=positie.x/getBlokje();
					}else{
					// When the angle decreased, the wedge wrapped past 0, so the columns run from
					// the player's column to one radius right.
					if(hoek-vorigehoek<0){  
						imax=(int)((positie.x+dieptezicht)/getBlokje()-1);
						imin=positie.x/getBlokje();
					}else{
						// Otherwise the column span comes from the x reach of both rays at that
						// radius and always includes the player's column.
						imin=(positie.x+Math.min(0, (int)(dieptezicht*Math.min(Math.cos(vorigehoek),Math.cos(hoek)))))/getBlokje();
						imax=(positie.x+Math.max(0, (int)(dieptezicht*Math.max(Math.cos(vorigehoek),Math.cos(hoek)))))/getBlokje();
					}}
					for(int i =Math.max(0, imin);i< imax  && i< gezien.length; i++){
						// Gives the row span of the circle's chord in this column; sin() returns
						// NaN outside the radius, which casts to 0 and leaves the span empty.
						jmin=(int)(positie.y-sin(i,dieptezicht))/getBlokje();
						jmax=(int)(positie.y+sin(i,dieptezicht))/getBlokje();
						// Columns within one blokje of the player's x are marked only when the
						// wedge contains 1.5π or 0.5π, as a half column from the player's row;
						// otherwise they are skipped.
						if(Math.abs(i*getBlokje()+getBlokje()/2-positie.x)<getBlokje()){
							if(vorigehoek<=Math.PI*1.5+0.01 && hoek>=Math.PI*1.5-0.01 ){ jmax=(positie.y)/getBlokje();}
							else{
								if(vorigehoek<=Math.PI/2+0.03 && hoek>=Math.PI/2-0.03 || vorigehoek==Math.PI/2 ){ jmin=(positie.y)/getBlokje();}
								else{
									continue;
								}
							}
						}
						else{
							// Left of the player, rays pointing left (between 0.5π and 1.5π) bound
							// the span through losop(); right of the player, rays pointing right
							// do.
							if(i*getBlokje()+getBlokje()/2<positie.x){
								if(vorigehoek>0.5*Math.PI && vorigehoek<1.5*Math.PI){jmax=Math.min(losop(vorigerechte,i), jmax);}
								if(hoek>0.5*Math.PI && hoek<1.5*Math.PI){jmin=Math.max(losop(rechte,i), jmin);}
							}else{
								if(vorigehoek<0.5*Math.PI || vorigehoek>1.5*Math.PI){jmin=Math.max(losop(vorigerechte,i), jmin);}
								if(hoek<0.5*Math.PI || hoek>1.5*Math.PI){jmax=Math.min(losop(rechte,i), jmax);}
							}
						}
						for(int j =  Math.max(0, jmin);  j< jmax  && j< gezien[i].length; j++){
							gezien[i][j]=true;
						}						
					}
				}
				vorigehoek=hoek;
				vorigediepte=diepte;
				vorigerechte=rechte;
			}
			// The last vertex is the player, which closes the fan into a wedge.
			zichtveld[0][aantalpuntenzicht]=positie.x;
			zichtveld[1][aantalpuntenzicht]=positie.y;
 			zicht = new Area(new Polygon(zichtveld[0], zichtveld[1], zichtveld[0].length));	
		}
		else{
			zicht = new Area();
		}
	}
	return zicht;
}

	/**
	 * Returns the half height of the chord that column i cuts from a circle around the player
	 * whose radius is diepte minus one blokje.
	 */
	public double sin(int i, double diepte){
		return Math.sqrt(Math.pow(diepte-getBlokje(),2)-Math.pow((i+0.5)*getBlokje()-getPositie().x, 2));
	}
	
	/**
	 * Solves rechte[0]·x + rechte[1]·y + rechte[2] = 0 for y at the centre of column i and returns
	 * the result in rows.
	 */
	public int losop(double[] rechte, int i){		return (int)Math.round((-rechte[0]*(i+0.5)*getBlokje()-rechte[2])/(rechte[1]*getBlokje()));	}
	
	@Override
	public void dood(Spel spel){
		super.dood(spel);
		// A fresh grid forgets all explored ground on death.
		gezien = new boolean[ (spel.getBreedte()+blokje)/blokje][ (spel.getHoogte()+blokje)/blokje];
		// The game ends when the count reaches exactly zero, which is the third death in single
		// player.
		this.levens--;
		if(this.levens==0){		this.gedaan(false);		}	
	}
	
	@Override
	public void herlaadt(){
		new Thread(herladen).start();
	}
	@Override
	public void ontploft(){
		new Thread(ontploffing).start();
		
	}

	/**
	 * Mouse buttons and keys share one mapping, and the first matching command wins. herladen acts
	 * only on press, and J shows everything only while held.
	 */
	private void commando (int code, boolean waarde){
		if(code==commands.getcode(Command.rechts)){getBewegen()[0]=waarde;}
		else if(code==commands.getcode(Command.beneden)){getBewegen()[1]=waarde;}
		else if(code==commands.getcode(Command.links)){getBewegen()[2]=waarde;}
		else if(code==commands.getcode(Command.boven)){getBewegen()[3]=waarde;}
		else if(code==commands.getcode(Command.schieten)){setSchieten(waarde);}
		else if(code==commands.getcode(Command.gooien)){setGranaatGooien(waarde);}
		else if(code==commands.getcode(Command.herladen)){if(waarde)nodig_te_herladen();}
		else if(code==commands.getcode(Command.verwisselengeweer)){getVerwissel_atribuut()[Categorie.geweer.getCategorie()]=waarde;}
		else if(code==commands.getcode(Command.verwisselgranaat)){getVerwissel_atribuut()[Categorie.granaat.getCategorie()]=waarde;}
		else if(code==KeyEvent.VK_F){gezienTerugNaarNul = !gezienTerugNaarNul;}
		else if(code==KeyEvent.VK_J){ setZie_alles(waarde);}
		
	}
	
	@Override
	public void mouseMoved(MouseEvent e) {
		this.muis = new MyPoint(e.getPoint());
	}
	@Override
	public void mouseDragged(MouseEvent e) {
		this.muis = new MyPoint(e.getPoint());
	}
	@Override
	public void mousePressed(MouseEvent e) {
		commando(e.getButton(),true);}
	
	@Override
	public void mouseReleased(MouseEvent e) {
		commando(e.getButton(),false);}
	
	@Override
	public void mouseClicked(MouseEvent e) {	}

	@Override
	public void mouseEntered(MouseEvent e) {		}

	@Override
	public void mouseExited(MouseEvent e) {		}

	@Override
	public void keyPressed(KeyEvent e) {
		commando(e.getKeyCode(),true);
	
	}

	@Override
	public void keyReleased(KeyEvent e) {
		commando(e.getKeyCode(),false);
		
	}

	@Override
	public void keyTyped(KeyEvent e) {	}
	
	/**
	 * Applies a server update: ints[0] and ints[1] set the position, ints[6] sets smoke as 1 or 0,
	 * ints[7] and ints[8] set glasses and vest, ints[9] sets HP, and doubles[1] sets the look
	 * angle.
	 */
	public void aanpassen(int[] ints, double[] doubles) {
		getPositie().x=ints[0];
		getPositie().y=ints[1];
		setRook(1==ints[6]);
		brillen.setHuidig(new Bril(ints[7]));
		vesten.setHuidig(new Vest(ints[8]));
		this.setHP(ints[9]);
		setHoek_kijk(doubles[1]);
		
	}

	/**
	 * Builds "angle;m m m m ;s g" with each flag written as 1 or 0; for example, "1.57;1 0 0 0 ;1
	 * 0" means pressing right while shooting.
	 */
	public String infoVoorServerPc() {
		String info="";
		info+= muis.som(new MyPoint(-getSpel().getBovenaanzicht().getWidth()/2,-getSpel().getBovenaanzicht().getHeight()/2)).hoek()+";";
		for(boolean beweegt:getBewegen()){if(beweegt){info+="1 ";  }else{ info+="0 ";}}
		info+=";";
		if(isSchieten())info+="1";else info+="0";
		info+=" ";
		if(isGranaatGooien())info+="1";else info+="0";
		return info;
	}
	
	
	public int getBlokje(){
		return blokje;
	}
	public boolean[][] getGezien(){
		return gezien;
	}
	public void setGezien(boolean[][] gezien){
		this.gezien=gezien;
	}
	@Override
	public void gedaan(boolean gewonnen){
		// Stops the game before switching to the end panel.
		getSpel().setStop(true);
		getSpel().getMainVenster().switchPanel(new SpelGedaanPanel(getSpel().getMainVenster(),this,getSpel(), gewonnen));
	}
}
