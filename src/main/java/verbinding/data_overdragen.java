package verbinding;

/**
 * Implemented by objects that supply their own text for a network message.
 */
public interface data_overdragen {
	/**
	 * @return het bericht om te versturen over het netwerk
	 */
	public String geefinfo();
}
