/*
 * Answers one connected client. For every line it reads, it updates speler2 and writes back
 * speler2's state. Unlike Connectie.run, it does not skip single-space lines.
 */
package verbinding;

import java.io.PrintWriter;
import java.nio.channels.SocketChannel;
import java.util.Scanner;

import velsaRa.Player2;

class ThreadVoorAntwoord implements Runnable{
	SocketChannel socketChannel;
	Player2 speler2;
	ThreadVoorAntwoord(SocketChannel socketChanne, Player2 speler2){ 
		this.socketChannel=socketChanne;
		this.speler2=speler2;
	}
	@Override
	public void run() {
		try {
			Scanner socketReader = new Scanner(this.socketChannel.socket().getInputStream());
			PrintWriter writer = new PrintWriter(this.socketChannel.socket().getOutputStream(), true);
			
			// Scanner.nextLine never returns null, so the loop is left only through an exception,
			// for example once the client closes and no line remains.
			while (true) {
				String in = socketReader.nextLine();
				if (in != null) {
					System.out.println("server in"+in);
					this.speler2.update(in);
					writer.println(this.speler2.teOverdragen());
					writer.flush();
					System.out.println("server out");
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(" client connection closed abnormally. (Exception " + ex + ")");
			System.out.println("client tread probleem");
		}
		
	}
}
