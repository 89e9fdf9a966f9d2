/*
 * End screen of a match, drawn over a background image, showing either the winner's points and
 * collected targets or a failure message. It always offers a return to the menu. A replay button,
 * which starts a fresh single-player game, is added only when the finished game was not
 * multiplayer.
 */
package JalleRix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import velsaRa.Player;

public class SpelGedaanPanel extends JPanel implements ActionListener
{
	private static final long serialVersionUID = 1L;
	
	private GameMain mainVenster;
	private JButton menu;
	private JButton opnieuwSpelen;
	private Image achtergrond;
	public SpelGedaanPanel(GameMain mainVenster,Player winnaar,Spel spel,boolean gewonnen) 
	{
		this.mainVenster=mainVenster;
		
		achtergrond= new ImageIcon(getClass().getResource("Achtergrond/kremlin.jpg")).getImage();
		
		
		// Vertical spacer that pushes the message down about 300 pixels.
		add(Box.createRigidArea(new Dimension(getWidth(), 300)));
		JLabel felicitaties = new JLabel();
		felicitaties.setFont(new Font("TimesRoman", Font.PLAIN, 25));
		felicitaties.setForeground(Color.white);
		felicitaties.setAlignmentX(CENTER_ALIGNMENT);
		add(felicitaties);
		if (gewonnen) 
		{	
			JLabel punten=new JLabel();
			// Only the winning branch reads winnaar, so the failure branch does not use it.
			punten.setText("Punten : "+winnaar.getOverwinningspunten()+" !");
			punten.setFont(new Font("TimesRoman", Font.BOLD,70));
			punten.setAlignmentX(CENTER_ALIGNMENT);
			add(punten);
			punten.setVisible(true);

			felicitaties.setText("Proficiat! Je hebt "+winnaar.getDoelenBinnen()+" van de "+spel.getAantalDoelen()+" geheime documenten van de KGB kunnen verzamelen");

		}
		else 
		{
			felicitaties.setText("MISSIE GEFAALD! Je hebt de geheime documenten van de KGB niet kunnen verzamelen. ");
		}
		felicitaties.setVisible(true);
		
		add(Box.createRigidArea(new Dimension(0, 20)));
		
		menu =new JButton("Back to Menu");
		menu.setAlignmentX(CENTER_ALIGNMENT);
		menu.addActionListener(this);
		add(menu);
		menu.setVisible(true);
		
		add(Box.createRigidArea(new Dimension(0, 20)));
		
		if (!spel.isMultiplayer()) 
		{
			opnieuwSpelen=new JButton("opnieuw spelen");
			opnieuwSpelen.setAlignmentX(CENTER_ALIGNMENT);
			opnieuwSpelen.addActionListener(this);
			add(opnieuwSpelen);
			opnieuwSpelen.setVisible(true);
		}
		
	}
	
	@Override
	public void paintComponent(Graphics g) 
	{
		g.drawImage(achtergrond, 0, 0, getWidth(), getHeight(), null);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource()==menu) 
		{
			mainVenster.switchPanel(new Menu(mainVenster));
		}
		// opnieuwSpelen stays null in multiplayer, so this test only matches in single player.
		if (e.getSource()==opnieuwSpelen) 
		{
			mainVenster.switchPanel(new Spel(mainVenster));
		}
		
	}

}
