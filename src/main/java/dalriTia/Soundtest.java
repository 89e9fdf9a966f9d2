/*
 * Meant to run on its own thread: it opens a Clip on the resource named bestand, relative to this
 * class, starts it and returns at once. Any failure, from a missing file to no available mixer,
 * ends in one line on stderr.
 */
package dalriTia;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Speelt een geluid uit de klassenmap (dalriTia/) af zonder de oproeper te laten wachten; zonder
 * geluidskaart zegt het dat en gaat het programma verder.
 */
public class Soundtest implements Runnable {

	private final String bestand;

	public Soundtest(String bestand) {
		this.bestand = bestand;
	}

	@Override
	public void run() {
		try {
			Clip clip = AudioSystem.getClip();
			// Registered before open and start, so the line is closed as soon as playback stops
			// and finished clips do not stay open.
			clip.addLineListener(e -> {
				if (e.getType() == LineEvent.Type.STOP)
					clip.close();
			});
			// getResource looks bestand up next to Soundtest.class; a name it cannot find fails
			// into the catch below.
			clip.open(AudioSystem.getAudioInputStream(Soundtest.class.getResource(bestand)));
			clip.start();
		} catch (Exception e) {
			System.err.println("geen geluid voor " + bestand + ": " + e);
		}
	}
}
