/*
 * Fixed stat table that Enemy's constructor copies onto each new enemy: HP sets both maximum and
 * current HP, killscore becomes its score, and the three item numbers are handed to erbij as
 * volgordes in the geweer, vest and bril categories.
 */
package Fentaro;

import java.awt.Color;

/**
 * De soorten KGB-vijanden, stijgend in rang: HP, punten bij het doden, de volgorde van hun geweer,
 * vest en bril uit Elleza, en hun kleur.
 */
public enum Enemysoort
{
	Stagiair(40,50,0,0,0,new Color(230,180,180)),
	KGB_Soldaat(50,100,0,0,0,new Color(0,120,0)),
	KGB_Officier(60,200,0,0,0,new Color(200,0,0)),
	/**
	 * Only the Generaal uses volgorde 1 for all three items; the lower ranks all carry volgorde 0
	 * and differ only in HP, score and colour.
	 */
	KGB_Generaal(200,500,1,1,1,new Color(110,0,0));

	private final int HP;
	private final int killscore;
	private final int geweer;
	private final int vest;
	private final int bril;
	private final Color kleur;

	Enemysoort(int HP,int killscore,int geweer,int vest,int bril,Color kleur)
	{
		this.HP=HP;
		this.killscore=killscore;
		this.geweer=geweer;
		this.vest=vest;
		this.bril=bril;
		this.kleur=kleur;
	}

	public int getHP()
	{
		return HP;
	}
	public int getKillscore()
	{
		return killscore;
	}
	public int getGeweer()
	{
		return geweer;
	}
	public int getVest()
	{
		return vest;
	}
	public int getBril()
	{
		return bril;
	}
	public Color getKleur()
	{
		return kleur;
	}
}
