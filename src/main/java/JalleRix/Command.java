package JalleRix;

//dit enum bevat de soorten commands die worden gebruikt in de commandos paneel
//de index in de array wordt opgeslagen
public enum Command
{
	boven(2),
	beneden(3),
	rechts(1),
	links(0),
	schieten(5),
	gooien(7),
	herladen(4),
	verwisselengeweer(6),
	verwisselgranaat(8);
	
	/**
	 * Position of this command in the commandos array; each index 0 to 8 is used once.
	 */
	int indexinArray;
	private Command(int index)
	{
		indexinArray =index;
	}
	
}
