/*
 * Shows the playing field centred on this computer's player, which also receives the panel's key,
 * mouse and mouse-motion events.
 */
package JalleRix;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

import velsaRa.PlayerVanDezeComputer;

public class BovenAanZichtSpeler extends JPanel//dit toont het speelveld
{
private PlayerVanDezeComputer speler;
protected BovenAanZichtSpeler(PlayerVanDezeComputer speler)
{//van dezen speler wordt de map getoond
	this.speler=speler;
	this.setMaximumSize(new Dimension(1800,1400));
	this.addKeyListener(speler);
	this.addMouseListener(speler);
	this.addMouseMotionListener(speler);
}

@Override
public void paintComponent(Graphics g)
{
	requestFocusInWindow();
	Graphics2D g2=(Graphics2D) g;
	g2.clearRect(0,0,getWidth(),getHeight());
	// Shifts the origin so the player's position lands in the middle of the panel: an 800x600
	// panel with the player at (1000,500) translates by (-600,-200), putting that point at
	// (400,300).
	g2.translate(getWidth()/2-speler.getPositie().getx(),getHeight()/2-speler.getPositie().gety());
	speler.drawme(g2);
	
}
}
