package dalriTia;

import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;

public class muur{
	
	protected static int dikte = Kamer.dikte;
	private static int deurstraal = 60;
	boolean verticaal;
	private int constante;
	/**
	 * Boundaries come in ascending pairs: a wall segment runs from an even index to the next odd
	 * one, and the odd-to-even spans between are gaps.
	 */
	ArrayList<Integer> grenzen = new ArrayList<Integer>();
	
	//positie in de linkter en rechterhoek (daarboven of eronder)
	muur(boolean verticaal,int constante,int linkergrens,int rechtergrens){
		this.verticaal=verticaal;
		setConstante(constante);
		grenzen.add(linkergrens); grenzen.add(rechtergrens);
	}
	
	public void voeg_grenzen(int linkergrens,int rechtergrens){
		int links=ondergrens(linkergrens);
		int rechts=ondergrens(rechtergrens);
		// The right end is inserted first and the left end last, so the indices found at the start
		// stay valid through the removals in between.
		if (rechts%2!=0){
			
			grenzen.add(rechts+1,rechtergrens);
		}
		for (int i=links+1;i<=rechts;i++){
			grenzen.remove(links+1);
		}
		if (links%2 !=0){
			grenzen.add(links+1, linkergrens);
		}
	}
	
	public MyPoint snijpunt(double[] rechte){
		double raakpunt;
		if (verticaal)
			raakpunt=losop(getConstante(), rechte[0], rechte[1], rechte[2]);
		else raakpunt=losop(getConstante(), rechte[1], rechte[0], rechte[2]);
		if (bevat(raakpunt)) return punt(raakpunt);
		else return null;
	}

	
	public MyPoint punt(double waarde){
		if (verticaal)
			return new MyPoint(constante,waarde);
		else return new MyPoint(waarde,constante);
	}
	
	
	

	/**use for gates of where to place man
	 * @param waarde
	 * @param correctie is de breedte van de man (zodat er niet aan de raamrand kan getekend worden)
	 * @return
	 */
	private int ondergrens(double waarde, int correctie){
		int index=grenzen.size()/2;
		int i=2;
		while (index>=0){
			
			if (grenzen.get(index)+correctie(index, correctie)>waarde)
				index-=erbijtellen(i);
			else if (index==grenzen.size()-1 || grenzen.get(index+1)+correctie(index,correctie)>=waarde)
					return index;
				 else index+=erbijtellen(i);
			i++;
		}
		return index;
	}
	
	private int correctie(int index,int correctie){
	 // An even (start) boundary gets -correctie and an odd (end) boundary gets +correctie.
	 return (int)(Math.pow(-1, index+1)*correctie);
	}
	
	/**
	 * @param waarde
	 * @return de onderste index van de grenzen waarbinnen de waarde gelegen is.
	 */
	private int ondergrens(double waarde){
		int index=grenzen.size()/2;
		int i=2;
		// A value below the first boundary drives the index to -1; a value past the last boundary
		// returns the last index.
		while (index>=0){
			if (grenzen.get(index)>waarde)
				index-=erbijtellen(i);
			else if (index==grenzen.size()-1 || grenzen.get(index+1)>=waarde)
					return index;
				 else index+=erbijtellen(i);
			i++;
		}
		return index;
	}
	public boolean bevat(double waarde){
		int index=ondergrens(waarde);
		// An even index means the value lies on a wall segment. For -1, Java's remainder is -1, so
		// a value before the first boundary counts as a gap.
		if (index%2==0)
			return true;
		else return false;
	}
	/**
	 * @param exp
	 * @return hoeveel er bij de index bijgeteld of afgetrokken wordt (minstens 1).
	 */
	private int erbijtellen(int exp){
		return (int) Math.max(grenzen.size()/Math.pow(2,exp),1);
	}
	@Override
	public String toString() {
		return "muur [verticaal=" + verticaal + ", constante=" + getConstante()
				+ ", grenzen=" + grenzen + "]";
	}

	
	
	public double losop(int x,double a,double b,double c){//voor een gegeven x de waarde y op de rechte ax+by+c=0
			
			return -(c+a*x)/b;
	
			}
	
	public void teken(Graphics2D g){
		teken(g,1);
	
	}
	public void teken(Graphics2D g,int schaaldikte){
		int dikte=schaaldikte*muur.dikte;
		for (int i=0;i<grenzen.size();i+=2){
	
			if (verticaal){
				// Each segment is stretched by dikte/2 at both ends so that walls meeting at a
				// corner overlap.
				vul(g,getConstante()-dikte/2,(grenzen.get(i)-dikte/2),dikte,(grenzen.get(i+1)-grenzen.get(i)+dikte));
			}
			else{
				vul(g,(grenzen.get(i)-dikte/2),getConstante()-dikte/2,(grenzen.get(i+1)-grenzen.get(i))+dikte,dikte);
			}
		}
			

		
	}

	private void vul(Graphics2D g,int x,int y,int width,int height){
		g.fill(new RoundRectangle2D.Float(x, y, width, height,dikte,dikte));
	}
	
	
	/** makes an opening in the wall where the door lies on it
	 * @param coordinaten position of the door
	 * @return always false
	 */
	public boolean deur(int[] coordinaten){
		int plaats;
		if (verticaal && getConstante()==coordinaten[0])
			plaats=coordinaten[1];
		else if (!verticaal && getConstante()==coordinaten[1])
			plaats=coordinaten[0];
		else return false;
		int index=ondergrens(plaats);
		if (index%2==0){
			// Inserting the upper edge first and then the lower edge at the same index keeps the
			// list ascending. For example, [0,400] with a door at 200 becomes [0,140,260,400].
			grenzen.add(index+1,plaats+deurstraal);
			grenzen.add(index+1,plaats-deurstraal);
		}
		return false;
	}

	
	/**
	 * @param waarde
	 * @param correctie is de breedte van de man (zodat er niet aan de raamrand kan getekend worden)
	 * @return
	 */
	public boolean bevatVoorMannetje(int waarde,int correctie){
		int index=ondergrens(waarde,correctie);
		if (index%2==0)
			return true;
		else return false;
	}

	public int getConstante() {
		return constante;
	}

	public void setConstante(int constante) {
		this.constante = constante;
	}

}
