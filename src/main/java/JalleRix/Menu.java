package JalleRix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Main menu: a full-screen background image with four invisible buttons over areas of that image,
 * plus a hint for the help key.
 */
public class Menu extends JPanel implements ActionListener, KeyListener
{

	JButton start;
	JButton multiplayer;
	JButton commands;
	JButton quit;

	protected  Image menubeeld;
	int schermbr = Toolkit.getDefaultToolkit().getScreenSize().width;
	int schermho = Toolkit.getDefaultToolkit().getScreenSize().height;
	GameMain mainVenster; // Verwijzing naar hoofdvenster, is gezet door paneel waarin dit paneel wordt geactiveerd.

	/** Constructor.
	 * Zet GUI van het menu in elkaar, voegt 4 buttons en een tekstvak toe aan de gamepanel;
	 * zet een achtergrondbeeld
	 */
	public Menu(GameMain mainVenster)
	{
		this.mainVenster = mainVenster;
		// The panel listens to its own keys; setFocusable below is needed for key events to arrive
		// at all.
		addKeyListener(this);
		menubeeld = new ImageIcon(getClass().getResource("Achtergrond/menuBG.jpg")).getImage();

		// Null layout so the setBounds positions below stay as given.
		this.setLayout(null);

		maakButtonsEnArea();

		this.setFocusable(true);
	}

	/** Maakt de onzichtbare buttons die start,quit,commands en multiplayer voorstellen
	 * en het tekstvak met de uitleg over de help-toets.
	 */
	public void maakButtonsEnArea()
	{
		start = new JButton();
		// On a screen 1080 high the top is at 594 and the height 105.
		start.setBounds(schermbr*0, (int)(schermho*5.5/10), schermbr/3, (int)(schermho/10.2)); // setbounds(a,b,c,d); a-> afstand vanaf linkerkant, b-> afstand vanaf bovenkant, c & d laten breedte en hoogte van knop zien
		// No fill, no border and no text: the button is invisible and the background image shows
		// where to click.
		start.setOpaque(false);
		start.setContentAreaFilled(false);
		this.add(start);
		start.addActionListener(this);
		start.setBorderPainted(false);

		commands= new JButton();
		commands.setBounds(schermbr*0, (int)(schermho*6.75/10), (int)(schermbr/(2.5)), (int)(schermho/10.2));
		commands.setOpaque(false);
		commands.setContentAreaFilled(false);
		this.add(commands);
		commands.addActionListener(this);
		commands.setBorderPainted(false);

		 multiplayer = new JButton();
		multiplayer.setBounds(schermbr*0, (int)(schermho*8/10), (int)(schermbr/(3.5)) ,(int)(schermho/10.2));
		multiplayer.setOpaque(false);
		multiplayer.setContentAreaFilled(false);
		this.add(multiplayer);
		multiplayer.addActionListener(this);
		multiplayer.setBorderPainted(false);


		quit= new JButton();
		// Quit sits at the right; with a width of 1920 it starts at x 1520 and is 320 wide.
		quit.setBounds(schermbr*19/24, (int)(schermho*7.9/10), schermbr/(6),(int)(schermho/10.2) );
		quit.setOpaque(false);
		quit.setContentAreaFilled(false);
		this.add(quit);
		quit.addActionListener(this);
		quit.setBorderPainted(false);

		JTextArea help = new JTextArea();
		help.setForeground(Color.white);
		help.setLocation(schermbr/25,schermho*8/9);
		help.setSize(500,50);
		help.setText("Druk op 'h' voor uitleg");
		help.setFont(new Font("Calibri", Font.ITALIC, 20));
		help.setOpaque(false);
		this.add(help);
		help.setVisible(true);

	}
	/** Deze methode wordt aangeropen door de JVM om de achtergrond en elementen van het menu te tekenen
	 * Ze tekent de achtergrond als een plaatje, de elementen worden getekend doordat de labels deel zijn van de game panel!
	 */
	@Override
	public void paintComponent( Graphics g )
	{
		// Scaled to the screen size, not the panel size.
		g.drawImage(menubeeld, 0, 0, schermbr, schermho,null);

	}

	/** Indien een van de knoppen wordt ingedrukt dan neemt deze methode de actie over,
	 * indien de startknop wordt ingedrukt dan wordt de spelGUI geactiveerd.
	 * Indien de commandsknop wordt ingedrukt wordt het commandopaneel geactiveerd
	 * Indien de multiplayerknop wordt ingedrukt wordt het multiplayerpaneel geactiveerd
	 * Indien de quitknop wordt ingedrukt stopt hij deze applicatie.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == start)
		{
			 Spel p = new Spel (mainVenster);
			mainVenster.switchPanel(p);
			// switchPanel already asked focus; it is asked again for the new game panel.
			p.requestFocus();
		}
		else if (e.getSource() == commands)
			{
				mainVenster.switchpanelnaatcommands();
			}
		else if (e.getSource() == multiplayer)
		{
			mainVenster.switchpanelnaarmultiplayer();
		}

		else if (e.getSource() == quit)
		{
			// Ends the JVM at once from the menu.
			System.exit(0);
		}

	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		System.out.println("druk");
		// Only 'h' reacts here; each press builds a fresh help panel.
		if (e.getKeyCode() == KeyEvent.VK_H)
		{
			mainVenster.switchPanel(new Help_Jpanel(mainVenster));
			
		}


	}

	@Override
	public void keyReleased(KeyEvent e)
	{

	}

	@Override
	public void keyTyped(KeyEvent e)
	{

	}

}
