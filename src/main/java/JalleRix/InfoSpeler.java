/*
 * Side panel that stacks the map of seen rooms above the player's weapon panels, with 10 pixels
 * between them.
 */
package JalleRix;

import dalriTia.Kamer;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import velsaRa.Player;

//hier worden er aan de zij aanzicht info over de speler getoont
//Plattegrond
//atributen
public class InfoSpeler extends JPanel
{
private Player speler;
private Kamer kamers;
private Spel spel;
public InfoSpeler(Player speler2, Kamer kamers2,Spel spel2)
{
	this.speler=speler2;
	this.kamers=kamers2;
	this.spel=spel2;
	this.setMinimumSize(new Dimension(400,100));
	this.setMaximumSize(new Dimension(420,1200));
	this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
	// The map takes its player and rooms from the game itself, while the weapon row uses the
	// player passed to this constructor.
	Plattegrond plattegrond=new Plattegrond(spel.getIk(),spel.getKamers(),spel);
	// This replaces the 400 by 100 minimum with the map's own minimum, which the map sets to 400
	// by 400.
	this.setMinimumSize(plattegrond.getMinimumSize());
	this.add(plattegrond);
	plattegrond.setSize(this.getMinimumSize());
	plattegrond.setVisible(true);
	this.add(Box.createRigidArea(new Dimension(0,10)));
	AlleWapensSpeler atributen=new AlleWapensSpeler(speler2);
	this.add(atributen);
	atributen.setVisible(true);

	this.setVisible(true);
	
	
}

}
