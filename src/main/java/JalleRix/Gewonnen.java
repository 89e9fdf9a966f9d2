/*
 * Builds the win screen in a new full-screen frame of its own, showing the winner's points and how
 * many of the game's documents were collected. Its buttons return to a fresh menu or start a new
 * single-player game in the main window. Each button first switches the main window's panel, then
 * disposes the frame holding this panel. The replay button exists only outside multiplayer.
 */
package JalleRix;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import velsaRa.Player;

public class Gewonnen extends JPanel implements ActionListener //scherm bij winnen
{
	private GameMain mainVenster;
	private JButton menu;
	private JButton opnieuwSpelen;

	Gewonnen(GameMain mainVenster, Player winnaar, Spel spel)
	{
		this.mainVenster = mainVenster;
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		// Vertical rigid areas space the stack: 300 pixels above the points, then 50, 20 and 20
		// between the following rows.
		this.add(Box.createRigidArea(new Dimension(0, 300)));
		JLabel punten = new JLabel();
		punten.setText("Punten : " +winnaar.getOverwinningspunten()+ " !");
		Font font = new Font("TimesRoman", Font.BOLD, 70);
		punten.setFont(font);
		punten.setLayout(new FlowLayout());
		punten.setAlignmentX(Component.CENTER_ALIGNMENT);
		this.add(punten);
		punten.setVisible(true);
		this.add(Box.createRigidArea(new Dimension(0, 50)));

		JLabel felicitaties = new JLabel();
		felicitaties.setText("Proficiat! Je hebt " +winnaar.getDoelenBinnen()+ " van de "+spel.getAantalDoelen() + " geheime documenten van de KGB kunnen verzamelen");
		Font font2 = new Font("TimesRoman", Font.PLAIN, 25);
		felicitaties.setFont(font2);
		felicitaties.setLayout(new FlowLayout());
		felicitaties.setAlignmentX(Component.CENTER_ALIGNMENT);
		this.add(felicitaties);
		felicitaties.setVisible(true);
		this.add(Box.createRigidArea(new Dimension(0, 20)));

		menu = new JButton("Back to Menu");
		menu.setAlignmentX(Component.CENTER_ALIGNMENT);
		menu.addActionListener(this);
		this.add(menu);
		menu.setVisible(true);
		this.add(Box.createRigidArea(new Dimension(0, 20)));
		// In multiplayer the replay button stays null, so its branch in actionPerformed can never
		// match.
		if (!spel.isMultiplayer())
		{
			opnieuwSpelen=new JButton("opnieuw spelen");
			opnieuwSpelen.setAlignmentX(Component.CENTER_ALIGNMENT);
			opnieuwSpelen.addActionListener(this);
			this.add(opnieuwSpelen);
			opnieuwSpelen.setVisible(true);
		}
		JFrame f = new JFrame();
		f.setSize(Toolkit.getDefaultToolkit().getScreenSize().width,Toolkit.getDefaultToolkit().getScreenSize().height);// Volledige scherm
		f.setExtendedState(JFrame.MAXIMIZED_BOTH);
		// Closing this frame with its window button exits the whole application, not just the win
		// screen.
		f.setDefaultCloseOperation(f.EXIT_ON_CLOSE);
		f.setTitle("MP");
		f.setLocation(0,0);
		f.add(this);
		this.setVisible(true);
		f.setVisible(true);
	}


	@Override
	public void actionPerformed(ActionEvent e)//een knop wordt ingedrukt
	{
		if (e.getSource() == menu)
		{
			System.out.println("menu");
			mainVenster.switchPanel(new Menu(mainVenster));
			// The win screen is its own frame over the main window, so it closes to show the new
			// panel.
			SwingUtilities.getWindowAncestor(this).dispose();

		}
		if(e.getSource() == opnieuwSpelen)
		{

			// A Spel built from the main window alone is the same call the menu's start button
			// uses for a single-player game.
			Spel p = new Spel (mainVenster);
			mainVenster.switchPanel(p);
			SwingUtilities.getWindowAncestor(this).dispose();

		}
		
	}

}
