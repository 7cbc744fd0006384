/*
 * Inflates a fixed layout after calling adjustGain, and the token, clock and value helpers return
 * constants and keep no state between calls.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uygyrq8Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustGain(690910694,0.11970949f);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_uygyrq8);

	}


	public static long makeToken(int retries, String label, float bias) {
		return 2134527218377317065L;
	}


	/**
	 * The clock does not move, because any token and elapsed value yield the same long.
	 */
	public static long advanceClock(long token, float elapsed) {
		return 7955829388628803475L;
	}


	public static float adjustGain(int retries, float gain) {
		return 0.48297787f;
	}


	public static double halfValue(double min) {
		return 0.5135042107133739;
	}

}
