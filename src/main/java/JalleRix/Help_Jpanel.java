/*
 * Help screen that places a return button and the mission text at absolute positions computed from
 * the screen size, over a wallpaper stretched to the full screen. The text is read line by line
 * from the MissieBeschrijving file under GameMain's folder. Both the button and the Escape key
 * replace this panel with a new Menu in the main window.
 */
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
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Help_Jpanel extends JPanel implements ActionListener, KeyListener
{
	private Image help_wallpaper;
	int breedte_Scherm_Help = Toolkit.getDefaultToolkit().getScreenSize().width;
	final int hoogte_Scherm_Help = Toolkit.getDefaultToolkit().getScreenSize().height;

	/**
	 * The button is a tenth of the screen width by a twentieth of its height; on a 1920x1080
	 * screen that is 192 by 54 pixels.
	 */
	final int breedte=breedte_Scherm_Help/10;
	final int hoogte= hoogte_Scherm_Help/20;


	Font font = new Font("Castellar", Font.BOLD | Font.ITALIC, 23);
	JButton terug_menu = new JButton("terug naar menu");
	JTextArea help_doel_spel = new JTextArea();
	
	private GameMain mainframe;
	Help_Jpanel(GameMain mainframe)
	{
		this.mainframe=mainframe;
		help_wallpaper = new  ImageIcon(getClass().getResource("Achtergrond/lenin_spel test.jpg")).getImage();
		setSize(breedte_Scherm_Help,  hoogte_Scherm_Help );
		button();
	  toon_text_help();
		addKeyListener(this);
		
	}
		public void button()
		{
			// With no layout manager, every child needs an explicit size and location, or it takes
			// up no space.
			setLayout(null);
			terug_menu.addActionListener(this);
			terug_menu.setSize(breedte, hoogte);
			terug_menu.setVisible(true);
		  // On a 1920x1080 screen the button sits at (96, 864), four fifths of the way down.
		  terug_menu.setLocation(breedte_Scherm_Help /20, hoogte_Scherm_Help*4/5);
			terug_menu.addActionListener(this);
		  terug_menu.setBackground(Color.YELLOW);
		  add(terug_menu);
		  
		  
		}
		
		public void toon_text_help()
		{
			try
			{
			
				
				help_doel_spel.setEditable(false);
				help_doel_spel.setForeground(Color.white);
				help_doel_spel.setLocation(breedte_Scherm_Help /20,hoogte_Scherm_Help/4);
				help_doel_spel.setSize(breedte_Scherm_Help/2,hoogte_Scherm_Help);
				String tekst="";
				BufferedReader bufferedReader = new BufferedReader(new FileReader(GameMain.folder+"MissieBeschrijving"));
				String line = bufferedReader.readLine();
				while (line!= null)
				{
					// Each line gets its newline back, because readLine strips it.
					tekst=tekst+line+"\n";
					line = bufferedReader.readLine();
				}	
				help_doel_spel.setText(tekst);
				help_doel_spel.setFont(font);
				help_doel_spel.setOpaque(false);
				// The area is added only after the whole file has been read, so if opening or
				// reading fails, the text area is never shown.
				this.add(help_doel_spel);
				help_doel_spel.setVisible(true);
				
				bufferedReader.close();
				
				
			}
			catch (IOException e)
			{e.printStackTrace();}
		
		}

	
	
	public void paintComponent(Graphics g)
	{
		g.drawImage(help_wallpaper,0,0,breedte_Scherm_Help,hoogte_Scherm_Help, null);
		
	
	}

	@Override
	public void keyPressed(KeyEvent e) {}
	@Override
	public void keyReleased(KeyEvent e) {}
	@Override
	public void keyTyped(KeyEvent e)
	{
		// keyTyped reports the Escape character, whose value equals VK_ESCAPE, so this test
		// matches the Escape key.
		if (e.getKeyChar()==KeyEvent.VK_ESCAPE) 
		{
			mainframe.switchPanel(new Menu(mainframe));
		}
		
	}

	
	@Override
	public void actionPerformed(ActionEvent e) 
	 {
		if(e.getSource()==terug_menu)
		{
		 mainframe.switchPanel(new Menu(mainframe));
		}
		
	}

	}
