package JalleRix;

import dalriTia.Kamer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

import velsaRa.PlayerVanDezeComputer;

public class Plattegrond extends JPanel// dit tekent de plattegrond van het spel naar de gezien kamers van de speler
{
	/**
	 * The seen grid is sampled every 10 cells each way, and each grey square covers 10 by 10
	 * blokjes.
	 */
	private static final int resolutieBlokjes = 10;
	private PlayerVanDezeComputer speler;
	private Kamer kamers;
	private Spel spel;

	public Plattegrond(PlayerVanDezeComputer speler2, Kamer kamers2,Spel spel2)
	{
		this.speler=speler2;
		this.kamers=kamers2;
		this.spel=spel2;
		this.setMinimumSize(new Dimension(400,400));
		this.setMaximumSize(new Dimension(500,500));

	}
	public void paintComponent(Graphics g)
	{
		Graphics2D g2=(Graphics2D) g;

		g2.clearRect(0,0,this.getWidth(),this.getHeight());//clear
		//er wordt een affinetransform gemaakt om overal op te schalen
		AffineTransform verklein=new AffineTransform();
		// One scale for both axes so the whole field fits; e.g. a 400 by 400 panel and a 2000 by
		// 1000 field give min(0.2, 0.4) = 0.2.
		Float schaal=(float) Math.min(this.getWidth()*1.0/spel.getBreedte(),this.getHeight()*1.0/spel.getHoogte());
		verklein.scale(schaal,schaal);
		// Everything drawn after this point uses field coordinates.
		g2.transform(verklein);

		//de muren worden daarna getekeken
		g2.setColor(Color.black);
		for (int i = 0; i < kamers.getVerticaal().size(); i++)kamers.getVerticaal().get(i).teken(g2,2);
		for (int i = 0; i < kamers.getHorizontaal().size(); i++)kamers.getHorizontaal().get(i).teken(g2,2);
		
//daarna wordt er over de niet gezien plaatsen van de speler een donkergrijs vierkant geplaast
		g2.setColor(Color.darkGray);
		for (int i = 0; i < speler.getGezien().length; i+=resolutieBlokjes) {
			for (int j = 0; j < speler.getGezien()[i].length; j+=resolutieBlokjes)
			{
				// Cell index times block size gives the field position of the unseen square.
				if(!(speler.getGezien()[i][j])) {g2.fillRect(i*speler.getBlokje(), j*speler.getBlokje(), speler.getBlokje()*resolutieBlokjes,speler.getBlokje()*resolutieBlokjes);}
			}
		}
//daarna wordt de speler zijn eigen schalende afbeelding getekent op die lokatie
		speler.tekenmij(g2, false, null, spel);

	}
	
}
