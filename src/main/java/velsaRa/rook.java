/*
 * Smoke grenade cloud: every character it touches gets its smoke flag set, which blanks a player's
 * view cone.
 */
package velsaRa;

import JalleRix.Spel;

import Fentaro.Granaatsoort;

import dalriTia.MyPoint;

import java.awt.Color;

@SuppressWarnings("serial")
public class rook extends groeiende_cirkel {

	public rook(MyPoint positie, Granaatsoort wapen, Color kleur, Spel spel) {
		super(positie, wapen, kleur, spel);
		System.out.println("rookr");
	}
	@Override
	public void geraakt(Character botser, Spel spel) {
		botser.setRook(true);
	}

}
