/*
 * Loads all item kinds from one text file at startup: lees reads it into nested string lists,
 * calls Soort.start before any kind is built, because the kind constructors fill lists it
 * prepares, then builds one kind object per entry and finally starts Cadeau_verrassing.
 */
package elleza;

import Fentaro.Brilsoort;
import Fentaro.Geweersoort;
import Fentaro.Granaatsoort;
import Fentaro.Soort;
import Fentaro.Vestsoort;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import velsaRa.Cadeau_verrassing;

public class Bestandlezen
{
	static private final String folder="src/atributen/bestanden/";
	
	public static void lees()
	{
		ArrayList<ArrayList<ArrayList<String>>> alles=inlezenNaarArray();
		Soort.start();
		gegevensNaarObject(alles);
		Cadeau_verrassing.start();
		
		
	}
	/**
	 * A "begin" line opens a category block, a "volgende" line opens an entry in it, and an
	 * "einde" line closes the block by bringing einde level with index1; other non-empty lines
	 * join the current entry only while a block and an entry are open.
	 */
	private static ArrayList<ArrayList<ArrayList<String>>> inlezenNaarArray()
	{
		ArrayList<ArrayList<ArrayList<String>>>alles=new ArrayList<>();
		int index1=-1,index2=-1,einde=-1;
		try
		{
			for(String i:Files.readAllLines(Paths.get(Bestandlezen.folder+"Elleza")))
			{
				if(!i.isEmpty())
				{
					if(i.startsWith("begin"))
					{
						alles.add(new ArrayList<>());
						index1++;
						index2=-1;
					}
				
					if(i.contains("volgende"))
					{
						
						alles.get(index1).add(new ArrayList<>());
						index2++;
					}
					else if(i.contains("einde"))
						einde++;
					else if(index1!=einde&&index2!=-1)
						alles.get(index1).get(index2).add(i);
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return alles;
	}

	private static void gegevensNaarObject(ArrayList<ArrayList<ArrayList<String>>> alles)
	{
		for(ArrayList<ArrayList<String>>i:alles)
		{
			// The category number is the second field of the block's first line; entry 1 is
			// skipped and items start at entry 2, each as name, general ints, ints, doubles,
			// booleans and an optional "kleur" line.
			int categorieAtribuut=Integer.parseInt(alleennummers(i.get(0).get(0))[1]);
			
			for(int j=2;j<i.size();j++)
			{
				
				String naam=i.get(j).get(0);

				int[] algemeen=Arrays.stream(alleennummers(i.get(j).get(1))).mapToInt(Integer::parseInt).toArray();
				int[] ints=Arrays.stream(alleennummers(i.get(j).get(2))).mapToInt(Integer::parseInt).toArray();
				double[] doubles=Arrays.stream(alleennummers(i.get(j).get(3))).mapToDouble(Double::parseDouble).toArray();

				// A field is true when, with all but lowercase letters and ';' removed, it
				// contains "true"; any other field stays false.
				boolean[] boleans=new boolean[i.get(j).get(4).split(";").length];
				for(int k=0;k<i.get(j).get(4).split(";").length;k++)
				{
					if(i.get(j).get(4).replaceAll("[^a-z;]", "").split(";")[k].contains("true"))
						boleans[k]=true;
				}
				
				int[] kleur=null;
				for(String k: i.get(j))
					if(k.startsWith("kleur"))
						kleur=Arrays.stream(alleennummers(k)).mapToInt(Integer::parseInt).toArray();
				
				if(categorieAtribuut==Categorie.geweer.getCategorie())
					new Geweersoort(naam, algemeen, ints, doubles, boleans);
				else if(categorieAtribuut==Categorie.granaat.getCategorie())
					new Granaatsoort(naam, algemeen, ints, doubles, boleans, kleur);
				else if(categorieAtribuut==Categorie.bril.getCategorie())
					new Brilsoort(naam, algemeen, ints, doubles, boleans);
				else if(categorieAtribuut==Categorie.vest.getCategorie())
					new Vestsoort(naam, algemeen, ints, doubles, boleans, kleur);
			}
			
		}
		
	}
	private static String[] alleennummers(String s)
	{
		// Only digits, dots and ';' survive before the split, so "kleur: 255;0;0" gives "255",
		// "0", "0".
		return s.replaceAll("[^0-9.;]", "").split(";");
	}
	
}
