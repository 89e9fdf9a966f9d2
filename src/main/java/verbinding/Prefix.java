package verbinding;

/**
 * Codes that mark the kind of each network message part; readers match them through the code
 * field.
 */
public enum Prefix {
	lijn("lijn"), object("o"), character("cha"), speler2("spe"), gericht("ge"), bewegen("be"), schieten("sc"), teken("t"), sluit("sl"), clear("cl"), gedaan("ged");
	public String code;
	Prefix(String code){
		this.code=code;
	}
}
