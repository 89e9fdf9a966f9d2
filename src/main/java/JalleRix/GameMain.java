package JalleRix;

import elleza.Bestandlezen;

import dalriTia.Soundtest;

import java.awt.Toolkit;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class GameMain extends JPanel
{
	private static final long serialVersionUID = 8024191744334655972L;
	/**
	 * Relative path with '/' separators, which work on Windows too, resolved against the working
	 * directory, so the program has to start from the folder that holds src.
	 */
	final protected static String folder="src/JFrameEnJPanels/folder/";

	private JPanel activePanel; // het paneel dat nu getoond wordt

	/**
	 * Built once; switchpanelnaatcommands and switchpanelnaarmultiplayer show these same instances
	 * every time.
	 */
	private final SET_CommandPanel commands = new SET_CommandPanel(this); //  Commandopanel
	private final Multiplayer multiplayer = new Multiplayer(this); //Panel voor multiplayer
	
	
	/* Main, de applicatie wordt hier actief 
	 *  
	 */
	public static void main(String[] args)
	{
		JFrame window = new JFrame("Mission Possible");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setSize(Toolkit.getDefaultToolkit().getScreenSize().width,Toolkit.getDefaultToolkit().getScreenSize().height); // Volledige scherm
		window.setExtendedState(JFrame.MAXIMIZED_BOTH);


		GameMain hoofdpaneel=new GameMain(); // Het activeren van de eerste panel met de activePanelset
		window.setContentPane(hoofdpaneel);
		window.setVisible(true);
	}
	

	public GameMain() // Creat een hoofdpanneel als hulp om the JPanels te switchen
	{
		// Field initializers run first, so commands and multiplayer already exist before the
		// attributes are read here.
		Bestandlezen.lees(); // Het binnenlezen van de atributen

		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		activePanel = new Menu(this);// Het menu wordt eerst getoont
		this.add(activePanel);
		this.validate(); 
		
		//Muziek die in start al piept
		new Soundtest("menumuziek.wav").run();
	}


	public void switchPanel(JPanel toActivate)  // Switchen van Jpanels
	{
		// Remove, add, validate and repaint together make Swing lay out and show the new child.
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		this.remove(activePanel);
		activePanel=toActivate;
		this.add(activePanel);
		// Focus goes to the new panel so its own key listener receives input.
		activePanel.requestFocus();
		this.validate();
		this.repaint();
	}

	public void switchpanelnaatcommands() {switchPanel(commands);}

	public void switchpanelnaarmultiplayer() {switchPanel(multiplayer);}

	public SET_CommandPanel getCommands(){return commands;}


}
