/*
 * Lets the player rebind the nine game commands to keys or mouse buttons, shown as a column of
 * command buttons beside labels with the current binding. The constructor must fill the lists
 * before laying out, since the rows and the warning position depend on aantal_toetsen. Clicking a
 * row stores its position in index and shows and focuses a hidden input field; the next key press
 * or mouse click on that field writes the new code into ToetsenUser at that index. It then reruns
 * the duplicate check, which gates the return to the menu. Other code reads the chosen codes
 * through getcode.
 */
package JalleRix;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SET_CommandPanel extends JPanel implements KeyListener,ActionListener, MouseListener
{
	private static final GameMain GameMain = null;
	private Image backgroundprent;
	/**
	 * Every size and position below is derived from the screen size. For example, a 1800x900
	 * screen gives buttonBreedte 200, vakjeBreedte 90 and vakjeHoogte 20.
	 */
	private final int breedte_Scherm = Toolkit.getDefaultToolkit().getScreenSize().width;
	private final int hoogte_Scherm = Toolkit.getDefaultToolkit().getScreenSize().height;
	private final int buttonBreedte = breedte_Scherm/9;
	private final int vakjeBreedte = (breedte_Scherm/20);
	private final int vakjeHoogte = (hoogte_Scherm/45);
	/**
	 * Parallel lists indexed by command: Default_Toetsen, ToetsenUser, Functie_Toetsen and
	 * ToetsenLetter all hold entry i for the same command. ToetsenUser holds the live choice, and
	 * ToetsenLetter keeps the default labels that Cancel restores.
	 */
	private ArrayList<Integer> Default_Toetsen = new ArrayList<>();
	private ArrayList<Integer> ToetsenUser = new ArrayList<>();
	private ArrayList<String> Functie_Toetsen = new ArrayList<>();
	private ArrayList<String> ToetsenLetter = new ArrayList<>();
	private ArrayList<JButton> button_lijst = new ArrayList<>();
	private ArrayList<JTextField> Lijst_nieuwe_toetsen = new ArrayList<>();
	private JButton beschrijving = new JButton();
	private JButton cancel = new JButton("Cancel (this will reset the default configuration)");
	private JButton back_to_menu = new JButton("Back to Menu (this wil save the configuration you chose)");
	private JTextField letter = new JTextField();
	private JTextField geef_nieuwe_toets = new JTextField();
	private JTextField toon_nieuwe_toets = new JTextField();
	private JTextField warning = new JTextField();
	private int aantal_toetsen;
	/**
	 * Row currently being rebound, set when a command button is clicked and read by the key and
	 * mouse handlers.
	 */
	private int index;
	private int key;
	private int mouseKey;
	/**
	 * True while two commands share a code; while it is set, Back to Menu does nothing.
	 */
	private Boolean NeedWarning = false;
	private GameMain mainframe;

	public SET_CommandPanel(GameMain mainframe) 								//Load the background and build the panel
	{
		this.mainframe=mainframe;
		backgroundprent = new ImageIcon(getClass().getResource("Achtergrond/lenin_spel test.jpg")).getImage();
		setSize(breedte_Scherm,hoogte_Scherm);
		aanmaak_lijsten();
		lay_out_buttons();
		acties_op_buttons();
	}
	
	@Override
	public void paintComponent(Graphics g)									//Draw the background
	{
		g.drawImage(backgroundprent, 0, 0, breedte_Scherm, hoogte_Scherm, null);
	}	
	
	private void lay_out_buttons()
	{
		
		// With a null layout every component needs an explicit setSize and setLocation, or it is
		// not shown.
		setLayout(null); //Don't follow a particular layout, but use your own layout
		
		back_to_menu.setSize(3*buttonBreedte,vakjeHoogte);
		back_to_menu.setVisible(true);
		back_to_menu.setLocation((int) (breedte_Scherm - 3.2 * buttonBreedte), vakjeHoogte);
		back_to_menu.addActionListener(this);
		back_to_menu.setBackground(Color.YELLOW);
		this.add(back_to_menu);
		
		cancel.setSize(2*buttonBreedte,vakjeHoogte);
		cancel.setVisible(true);
		cancel.setLocation(500,vakjeHoogte);
		cancel.addActionListener(this);
		cancel.setBackground(Color.YELLOW);
		this.add(cancel);
		
		geef_nieuwe_toets.setSize(vakjeBreedte,vakjeHoogte);
		geef_nieuwe_toets.setVisible(false);
		geef_nieuwe_toets.setLocation((int) (breedte_Scherm - 5.9 * buttonBreedte), vakjeHoogte);   //invoerveld nieuwe toets(onzichtbaar)
		geef_nieuwe_toets.addKeyListener(this);
		geef_nieuwe_toets.addMouseListener(this);
		geef_nieuwe_toets.setBackground(Color.YELLOW);
		this.add(geef_nieuwe_toets);
	
		toon_nieuwe_toets.setSize(3*vakjeHoogte,vakjeHoogte);
		toon_nieuwe_toets.setVisible(false);
		toon_nieuwe_toets.setBackground(Color.YELLOW);
		toon_nieuwe_toets.setEditable(false);
		this.add(toon_nieuwe_toets);		
		
		warning.setVisible(false);
		// Placed just under the last command row, using the same row formula as acties_op_buttons
		// with i = aantal_toetsen (9 here).
		warning.setLocation(vakjeHoogte,(aantal_toetsen+1) * vakjeHoogte + 10 * aantal_toetsen);
		warning.addKeyListener(this);
		warning.setBackground(Color.YELLOW);
		this.add(warning);
	}

	private void aanmaak_lijsten()
	{
		System.out.println("muis 1 "+MouseEvent.getMouseModifiersText(1));
		Default_Toetsen.add(KeyEvent.VK_Q);
		Default_Toetsen.add(KeyEvent.VK_D);
		Default_Toetsen.add(KeyEvent.VK_Z);
		Default_Toetsen.add(KeyEvent.VK_S);
		Default_Toetsen.add(KeyEvent.VK_R);
		// Mouse buttons and key codes share one list, so a mouse button is stored as its button
		// number, such as 1 or 3.
		Default_Toetsen.add(MouseEvent.BUTTON1);
		Default_Toetsen.add(KeyEvent.VK_F);
		Default_Toetsen.add(MouseEvent.BUTTON3);	
		Default_Toetsen.add(KeyEvent.VK_E);
		
		for (Integer i : Default_Toetsen) 
		{
			// Values below 6 are labelled as mouse buttons. The letter key codes used here are far
			// above that, so VK_Q gets "Q" and BUTTON1 gets "MOUSE 1".
			if(i<6 )
			{
				ToetsenLetter.add(mouse_string(i));
			}
			else
			{
				ToetsenLetter.add(KeyEvent.getKeyText(i));
			}
		}
				
		Functie_Toetsen.add("Move Left");
		Functie_Toetsen.add("Move Right");
		Functie_Toetsen.add("Move Up");
		Functie_Toetsen.add("Move Down");
		Functie_Toetsen.add("Reload");
		Functie_Toetsen.add("Shoot");
		Functie_Toetsen.add("Change Weapon");
		Functie_Toetsen.add("Throw Grenade");
		Functie_Toetsen.add("Switch Grenade");
				
		
		// Only Default_Toetsen sets the row count, so Functie_Toetsen needs at least as many
		// entries, because acties_op_buttons reads it by the same index.
		aantal_toetsen = Default_Toetsen.size();
	}
	
	private void acties_op_buttons()
	{
		for (int i = 0; i < aantal_toetsen; i++)
		{
			// ToetsenUser starts as a copy of the defaults, so it has a slot for every row before
			// any set(index, ...) call.
			ToetsenUser.add(Default_Toetsen.get(i));
			beschrijving = new JButton();  						//beschrijving functies
			button_lijst.add(beschrijving);
			
			letter = new JTextField();      					// letter ipv nummer
			Lijst_nieuwe_toetsen.add(letter);
			
			this.add(beschrijving);
			this.add(letter);
			
			beschrijving.addActionListener(this);
			beschrijving.setText(Functie_Toetsen.get(i));
			letter.setText(ToetsenLetter.get(i));
			
			// Row i sits at y = (i+1)*vakjeHoogte + 10*i. With vakjeHoogte 20, row 2 is at y = 80.
			// The label to its right is read-only and only shows the binding.
			beschrijving.setLocation(vakjeHoogte, (i + 1) * vakjeHoogte + 10 * i);
			letter.setLocation(buttonBreedte + 2 * vakjeHoogte, (i + 1) * vakjeHoogte + 10 * i);
			
			beschrijving.setSize(buttonBreedte - vakjeHoogte, vakjeHoogte);
			letter.setSize(vakjeBreedte - vakjeHoogte, vakjeHoogte);
			letter.setEditable(false);
			beschrijving.setVisible(true);
			letter.setVisible(true);
		}
		
	}
	
	/**
	 * Writes the label of the current row from key or mouseKey, and the flag picks which of the
	 * two is shown.
	 */
	private void show_new_config(Boolean muis)				//da programma moet dynamisch zijn dus wijzigingen moeten updaten
	{
		if (muis)
		{
			Lijst_nieuwe_toetsen.get(index).setText(mouse_string(mouseKey));
		}
		else
		{
			Lijst_nieuwe_toetsen.get(index).setText(KeyEvent.getKeyText(key));
		}
	
	}
	
	private void wrong_config() 					// toont meteen of de configuratie oké is
	{	
		NeedWarning= false;
		// Compares every pair of rows by value with equals, since the Integer entries may not be
		// the same object. NeedWarning is cleared first, so it shows only the outcome of this
		// pass.
		for (int k=0;k<aantal_toetsen;k++)
		{
			for (int l=0;l<aantal_toetsen-1;l++)			// check voor dat de configuratie geen problemen geeft
			{
				if(k!=l&&this.ToetsenUser.get(k).equals(this.ToetsenUser.get(l)))		// k!=l: een toets niet met zichzelf vergelijken
				{
					NeedWarning = true;
				}
			}
		}
		
		
		// The warning field is reused for both outcomes and resized to fit each message.
		if(NeedWarning)
		{
			warning.setVisible(true);
			warning.setText("!!! WARNING: This Key is already Attributed, change your configuration. You won't be able to return to the game unless your configuration is approved !!!");
			warning.setSize(850,vakjeHoogte);
			warning.setBackground(Color.YELLOW);
		}
		if(!NeedWarning)
		{
			warning.setVisible(true);
			warning.setText("Your configuration is O.K. and can be used");
			warning.setSize(270,vakjeHoogte);
			warning.setBackground(Color.YELLOW);
		}
	}
	
	private String mouse_string(int mouseKey)
	{
		// Shared format for mouse labels, so the defaults, the current-row label and the preview
		// read alike, for example "MOUSE 3".
		return "MOUSE " + mouseKey;
	}
	
	/**
	 * Returns the code bound to a command, found by the command's indexinArray position in
	 * ToetsenUser; that position must match the row order set up in aanmaak_lijsten.
	 */
	public int getcode(Command command) 	// We need to know the pressed button so we can perform the action the user chose
	{ 
		return this.ToetsenUser.get(command.indexinArray);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		if((e.getSource()== back_to_menu) &&(!NeedWarning))
		{
			System.out.println("bnjkvbnkvbnm");
			mainframe.switchPanel(new Menu(mainframe));
		}
		
		// Cancel restores every row to its default and hides the warning and both input fields.
		// The return stops the row-button loop below from running for this event.
		if(e.getSource()== cancel)
		{
			for(int g=0;g<aantal_toetsen;g++)
			{
				this.ToetsenUser.set(g, Default_Toetsen.get(g));
				this.Lijst_nieuwe_toetsen.get(g).setText(ToetsenLetter.get(g));
			}
			NeedWarning = false;
			warning.setVisible(false);
			toon_nieuwe_toets.setVisible(false);
			geef_nieuwe_toets.setVisible(false);
			return;
		}
		
		
		
		// A command button was clicked. The input field moves into that row and takes focus, so
		// the next key press arrives in keyPressed with index set to this row.
		for (int i = 0; i < aantal_toetsen; i++)
		{
			if(e.getSource()==button_lijst.get(i))
			{
				index = i;
				geef_nieuwe_toets.setVisible(true);
				geef_nieuwe_toets.requestFocus(true);
				geef_nieuwe_toets.setLocation(2*(buttonBreedte + vakjeHoogte),(i + 1) * vakjeHoogte + 10 * i);
				
			}
		}
	}

	@Override
	public void keyPressed(KeyEvent event) 
	{
		key = event.getKeyCode();
		// Escape is refused. Nothing is stored and the input field stays visible, so the user can
		// press another key for the same row.
		if (key == KeyEvent.VK_ESCAPE)
		{
			warning.setVisible(true);
			warning.setSize(330,vakjeHoogte);
			warning.setText("Escape is used to get back to the menu, you can't attribute it");
			warning.setBackground(Color.YELLOW);
		}
		else 
		{
			// The binding is stored before wrong_config runs, so the duplicate check already sees
			// the new code. The preview field to the right of the label also shows it.
			ToetsenUser.set(index, key);
			geef_nieuwe_toets.setVisible(false);
			toon_nieuwe_toets.setText(KeyEvent.getKeyText(key));
			toon_nieuwe_toets.setLocation(buttonBreedte + 2 * vakjeHoogte + vakjeBreedte,(index + 1) * vakjeHoogte + 10 * index);
			toon_nieuwe_toets.setVisible(true);
			wrong_config();
			show_new_config(false);
		}
	}
	
	@Override
	public void keyTyped(KeyEvent e)	{}
	
	@Override
	public void keyReleased(KeyEvent e)	{}
	
	@Override
	public void mouseClicked(MouseEvent arg0) 
	{
		// A mouse click on the input field binds that button number to the current row in the same
		// way a key press does.
		mouseKey = arg0.getButton();
		this.ToetsenUser.set(index, mouseKey);
		wrong_config();
		show_new_config(true);
		add(toon_nieuwe_toets);
		toon_nieuwe_toets.setText(mouse_string(mouseKey));
		toon_nieuwe_toets.setLocation(buttonBreedte + 2 * vakjeHoogte + vakjeBreedte,(index + 1) * vakjeHoogte + 10 * index);
		toon_nieuwe_toets.setVisible(true);
	}
	
	@Override
	public void mouseEntered(MouseEvent arg0) {}
	
	@Override
	public void mouseExited(MouseEvent arg0) {}
	@Override
	public void mousePressed(MouseEvent arg0) {}
	
	@Override
	public void mouseReleased(MouseEvent arg0) {}
	
	public static GameMain getGamemain() {
		return GameMain;
	}
}
