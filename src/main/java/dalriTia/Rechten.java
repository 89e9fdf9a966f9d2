/*
 * Orientation choosing which wall list Kamer.botsen searches.
 */
package dalriTia;

public enum Rechten {
	horizontaal, verticaal;
}
