/*
 * Paints the names of a Lijst of Atribuut as centred rows, the list's current entry bold and the
 * others plain, and reads the list again on every repaint.
 */
package dalriTia;

import elleza.Atribuut;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class WapenSpeler extends JPanel {

	
	private static final int lettergrootte=15;
	private Lijst<Atribuut> delijst;
	
	public WapenSpeler(Lijst<Atribuut> delijst) {
		this.delijst=delijst;
	}
	
	@Override
	public void paintComponent(Graphics g){
	
		g.clearRect(0, 0, getWidth(), getHeight());
				for (int i=0;i<delijst.size();i++){
					
					String tekst	=delijst.get(i).get().getNaam();
					
					if (delijst.get(i)==delijst.getHuidig()) {
						g.setFont( new Font("TimesRoman", Font.BOLD, lettergrootte));
						schrijf(g, tekst, i);
					} else{
						g.setFont( new Font("TimesRoman", Font.PLAIN, lettergrootte));
						schrijf(g, tekst, i);
					}
					
				}
	}
	
	public void schrijf(Graphics g, String tekst, int i){
		// The baseline of row i is (i+1)*18, so row 0 sits 18 pixels down; x halves the width left
		// over beside the text.
		g.drawString(tekst, (getWidth()-g.getFontMetrics().stringWidth(tekst))/2, (i+1)*18);
	}

	
	
	
	
}
