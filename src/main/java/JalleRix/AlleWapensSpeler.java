/*
 * Lays out one WapenSpeler panel per attribute list of the given player, side by side in a row
 * capped at 400 by 300 pixels; a player with no lists leaves the row empty.
 */
package JalleRix;

import elleza.Atribuut;

import dalriTia.Lijst;
import dalriTia.WapenSpeler;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import velsaRa.Player;

//alle wapens van de speler
public class AlleWapensSpeler extends JPanel
{
public AlleWapensSpeler(Player speler)
{
	this.setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
	this.setMaximumSize(new Dimension(400,300));
	for (Lijst<Atribuut> lijst :speler.getAtributen() )
	{
		WapenSpeler panneltje=new WapenSpeler(lijst);
		this.add(panneltje);
		panneltje.setVisible(true);
	}
}

}
