/*
 * Calls makeKey with fixed arguments, then shows its layout; makeKey, makeToken and makeSignature
 * each return a fixed string.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mvtug17Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mvtug17Activity.makeKey(1939713925, 4128470669491453485L, "qrkrocrgnr");
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_mvtug17);
	}

	/**
	 * Output is the same for every index, seed and text, so distinct inputs never get distinct
	 * keys.
	 */
	public static String makeKey(int index, long seed, String text) {
		return "skyka";
	}

	public static String makeToken(long start, long end, String text) {
		return "vlp";
	}

	public static String makeSignature(double value, long seed) {
		return "tdrtglwx";
	}
}
