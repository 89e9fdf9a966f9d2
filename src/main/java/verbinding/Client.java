/*
 * Connects to a game server on port 6667 and runs a reply loop on its own thread. The constructor
 * opens the channel with a line writer and a line reader, then starts run. Each round, run reads
 * one line and rebuilds the local player's visible list and hit map from it through ontvangen. It
 * then repaints the game and answers with the player's own state. The loop ends after replying to
 * q or stop.
 */
package verbinding;

import JalleRix.Spel;

import dalriTia.BaanKogel;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.Scanner;

import velsaRa.Character_teken;
import velsaRa.Object_spel;
import velsaRa.PlayerVanDezeComputer;

public class Client implements Runnable{
	private String ip_adressServer;
	private SocketChannel socketchannel;
	private ServerSocketChannel serverSocket;
	private PrintWriter writerClient;
	private Scanner socketReaderFromServer;
	private PlayerVanDezeComputer clientSpeler;
	private Spel spel;
	private Scanner socketReader;

	public Client(PlayerVanDezeComputer clientSpeler, String IP_ADDRESS, Spel spel){
		try {
			this.clientSpeler=clientSpeler;
			this.spel=spel;
			// The server side in Connectie binds the same port.
			int PORT=6667;
			this.ip_adressServer=IP_ADDRESS;
			this.socketchannel= SocketChannel.open();
			System.out.println("open");
			this.socketchannel.connect(new InetSocketAddress(this.ip_adressServer, PORT));
			System.out.println("connect");
			this.writerClient = new PrintWriter(socketchannel.socket().getOutputStream(), true);
			System.out.println("writer");
			this.socketReaderFromServer = new Scanner(this.socketchannel.socket().getInputStream());
			System.out.println("scanner");
			// The thread is started last, so run only begins once the writer and reader are set;
			// on an IOException no thread starts.
			new Thread(this).start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void stuur(String zenden){
		this.writerClient.println(zenden);
		this.writerClient.flush();
	}

	/**
	 * Parses one part of a server line. Fields are split on ';', and a field reading int or double
	 * makes the next field a space-separated number list. For example, lijn;int;3 4;double;0.5
	 * gives integers [3, 4] and doubles [0.5] and adds a BaanKogel. Without such a field the array
	 * stays null.
	 */
	private void ontvangen(String bericht, PlayerVanDezeComputer clientSpeler) {
		if("".equals(bericht)){
			return;
		}
		String[] binnen=bericht.split(";");
		int[] integers=null;
		double[] doubles=null;
		// Stopping one short of the end keeps binnen[i + 1] in range, so an int or double as the
		// last field is ignored.
		for(int i=0;i<binnen.length-1;i++){
			if(binnen[i].equals("int")) {
				integers= Arrays.stream(binnen[i + 1].split(" ")).mapToInt(Integer::parseInt).toArray();
			}
			if(binnen[i].equals("double")){
				doubles= Arrays.stream(binnen[i+1].split(" ")).mapToDouble(Double::parseDouble).toArray();
			}
		}
		//baankogel
		if(binnen[0].startsWith(Prefix.lijn.code)){
			clientSpeler.getLijnen().add(new BaanKogel(integers, doubles));
			//andere speler
		}else if(binnen[0].contains(Prefix.speler2.code)){
			clientSpeler.aanpassen(integers, doubles);
			//ander spel object
		}else{
			// The object code is tested before the character code, so a first field containing
			// both o and cha makes an Object_spel.
			Object_spel object=null;
			if(binnen[0].contains(Prefix.object.code)){
				object=new Object_spel(integers, doubles);
			}else if(binnen[0].contains(Prefix.character.code)){
				object=new Character_teken(integers, doubles);
			}
			if(object==null){
				System.out.println("probleem "+bericht);
			}
			// A part whose first field starts with zichtbaar goes to the visible list; any other
			// goes into the hit map with value 1.
			if(binnen[0].startsWith("zichtbaar")) {
				clientSpeler.getZichtbaar().add(object);
			}else{
				clientSpeler.getRaken_je().put(object,1);
			}
		}
	}

	@Override
	public void run() {
		System.out.println("new tread");
		String ontvangen;
		do {
			ontvangen = this.socketReaderFromServer.nextLine();
			System.out.println("clien ontvangen "+ontvangen);
			// A single space means no new state, and stop ends the link: the lists are kept and
			// only the reply is sent.
			if(!ontvangen.equals(" ") && !ontvangen.equalsIgnoreCase("stop")) {
				// Both collections are emptied first, so each state line replaces the previous
				// round's objects instead of adding to them.
				this.clientSpeler.getZichtbaar().clear();
				this.clientSpeler.getRaken_je().clear();
				for(String deeltje:ontvangen.split("/")){
					this.ontvangen(deeltje, clientSpeler);
				}
				clientSpeler.zien();
				this.spel.repaint();
			}
			String zenden=this.clientSpeler.infoVoorServerPc();
			this.writerClient.println(zenden);
			this.writerClient.flush();
		} while ((!ontvangen.equalsIgnoreCase("q") && !ontvangen.equalsIgnoreCase("stop")));
		System.out.println("I am done");
		this.writerClient.close();
		this.socketReaderFromServer.close();
	}
}
