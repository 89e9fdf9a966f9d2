/*
 * Opens the server end of the game link. The constructor binds to the first loopback address on
 * port 6667 and blocks until one client connects. It then builds a line reader and writer on that
 * socket and hands the socket to a ThreadVoorAntwoord, which answers the client. run holds a
 * similar reply loop that skips single-space lines, and stuur writes one extra line through the
 * constructor's writer.
 */
package verbinding;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Scanner;

import velsaRa.Player2;

public class Connectie implements Runnable{
	private int PORT=6667;
	private ServerSocketChannel serverSocket;
	private InetAddress my_ip_address;
	private SocketChannel socketServerNaarClient; 
	private Scanner scanner;
	private PrintWriter writer;
	private Scanner socketReader;
	private Player2 speler2;
	public Connectie(Player2 speler2){
		this.speler2=speler2;
		try {
			MyIpAddress.TYPE NETWERK_TYPE=MyIpAddress.TYPE.LOCALHOST;
			this.serverSocket= ServerSocketChannel.open();
			my_ip_address=MyIpAddress.myIpAddress(NETWERK_TYPE);
			// Without an address the constructor returns early and leaves the socket, reader and
			// writer null.
			if (this.my_ip_address==null){
				System.err.println("Geen internetconnectie voor netwerktype "+NETWERK_TYPE+"...");
				return;
			}
			System.out.println(my_ip_address.toString().substring(1));
			// For an address with no host name, toString puts a slash before the literal, so
			// dropping the first character leaves the literal to bind to.
			this.serverSocket.bind(new InetSocketAddress(my_ip_address.toString().substring(1), PORT));
			
			System.out.println("Started My Server at "+my_ip_address+" ("+NETWERK_TYPE+" netwerk) with port "+PORT);
			System.out.println("Waiting for client connections...");
			 
			// Blocks the calling thread until a client connects.
			this.socketServerNaarClient = this.serverSocket.accept();
			
			System.out.println("Obtained connection from: "+this.socketServerNaarClient.getRemoteAddress().toString()+". We pingpong messages until 'q' is sent by client.");
			
			this.socketReader = new Scanner(this.socketServerNaarClient.socket().getInputStream());
			this.writer = new PrintWriter(this.socketServerNaarClient.socket().getOutputStream(), true);
			new Thread(new ThreadVoorAntwoord(this.socketServerNaarClient,speler2)).start();
			System.out.println("nieuwe tred");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public void stuur(String overTeDragen) {
		this.writer.println(overTeDragen);
		this.writer.flush();
		System.out.println("server gestuurd met stuur");
	}
	@Override
	public void run() {
		try {
			this.socketReader = new Scanner(this.socketServerNaarClient.socket().getInputStream());
			this.writer = new PrintWriter(this.socketServerNaarClient.socket().getOutputStream(), true);
			
			// Each line read gets one reply carrying speler2's current state. The loop ends only
			// through an exception, for example when the Scanner finds no more lines after the
			// client closes.
			while (true) {
				String in = this.socketReader.nextLine();
				System.out.println("server in"+in);
				
				if(!in.equals(" ")){
					this.speler2.update(in);
				}
				this.writer.println(this.speler2.teOverdragen());
				this.writer.flush();
				System.out.println("server out");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(" client connection closed abnormally. (Exception " + ex + ")");
			System.out.println("client tread probleem");
		}
		
	}
}
