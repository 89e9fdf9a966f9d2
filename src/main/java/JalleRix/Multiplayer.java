/*
 * Multiplayer setup panel that shows explanatory text read from the uitlegMultiplayer file, the
 * text returned by MyIpAddress.MyIpAddresses(), a server button, and an address field with a
 * client button. Each start path builds a Spel from the typed address and a flag, false for server
 * and true for client, and hands it to the main window. GameMain holds a single instance of this
 * panel, so whatever was typed stays in the field between visits.
 */
package JalleRix;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import verbinding.MyIpAddress;

public class Multiplayer extends JPanel implements ActionListener
{
	private GameMain mainVenster;
	private JTextField IPtextfield;
	private JButton startenAlsClient= new JButton("starten als client pc");
	private JButton toetsVoorServer= new JButton("starten als Server");
	private String laatstGebruikteIP;
	public Multiplayer(GameMain mainVenster)
	{
		this.mainVenster=mainVenster;
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));

	JTextArea uitleg= new JTextArea();

	String tekst="";
	// On an IOException the text keeps whatever lines were read before it, and stays empty if the
	// file could not be opened.
	try
	{
		BufferedReader bufferedReader = new BufferedReader(new FileReader(GameMain.folder+"uitlegMultiplayer"));
		String line = bufferedReader.readLine();
		while (line!= null)
		{
			tekst=tekst+line+"\n";
			line = bufferedReader.readLine();
		}
		System.out.println(tekst);
		bufferedReader.close();
	} 
	catch (IOException e)
	{
		e.printStackTrace();
	}	
	uitleg.setText(tekst);

		Font font = new Font("Itallic", Font.BOLD, 23);
		uitleg.setFont(font);
		uitleg.setOpaque(false);
		this.add(uitleg);
		uitleg.setVisible(true);

		JLabel IPadress = new JLabel(MyIpAddress.MyIpAddresses());
		IPadress.setText(MyIpAddress.MyIpAddresses());
		Font font2 = new Font("TimesRoman", Font.PLAIN, 25);
		IPadress.setFont(font2);
		this.add(IPadress,this);
		IPadress.setVisible(true);
		IPadress.setLocation(100,100);
		
		toetsVoorServer.addActionListener(this);
		this.add(toetsVoorServer);
		toetsVoorServer.setVisible(true);
		
		this.add(Box.createRigidArea(new Dimension(0, 50)));
		JPanel subpanel1= new JPanel();
		subpanel1.setSize(new Dimension(this.getWidth() , 200));
		IPtextfield = new JTextField(20);

		IPtextfield.requestFocus();
		// A JTextField fires its action when Enter is pressed, so pressing Enter in the field
		// starts a client game just like the button.
		IPtextfield.addActionListener(this);
		IPtextfield.setLocation(new Point(this.getWidth()/2-IPtextfield.getWidth()/2,this.getHeight()/2-50));
		subpanel1.add(IPtextfield);
		IPtextfield.setVisible(true);
		this.add(subpanel1);
		subpanel1.setVisible(true);
		if (laatstGebruikteIP!=null)IPtextfield.setText(laatstGebruikteIP);
		
		startenAlsClient.addActionListener(this);
		this.add(startenAlsClient);
		startenAlsClient.setVisible(true);
		this.add(Box.createRigidArea(new Dimension(0, 400)));
		this.setVisible(true);
	}
	

	public void startenAlsClient() 
	{
		laatstGebruikteIP=IPtextfield.getText();
		Spel multiAlsClient = new Spel(mainVenster,true,IPtextfield.getText());
		mainVenster.switchPanel(multiAlsClient);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The two checks are separate ifs, but an event has only one source, so at most one branch
		// runs.
		if (e.getSource() == IPtextfield || e.getSource() == startenAlsClient) 
		{

			startenAlsClient();
		}
		if (e.getSource() == toetsVoorServer) 
		{

			// The server path also passes the field's text, even when nothing has been typed.
			Spel multialsserver = new Spel(mainVenster,false,IPtextfield.getText());
			mainVenster.switchPanel(multialsserver);
		}
		
	}

}
