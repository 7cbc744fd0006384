/*
 * Inflates a fixed layout on creation and then calls pollDelay, whose result is discarded. Every
 * static method here returns a literal value and ignores all of its parameters.
 */
package junk6.lefgtk4.eharrpgasv5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uflxyhbb6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lefgtk4_eharrpgasv5_activity_uflxyhbb6);
		// This helper runs after setContentView. Because pollDelay only returns a constant, the
		// call has no visible effect on the screen that was just set.
		Uflxyhbb6Activity.pollDelay("ufxwor", 0.13746389786581514d, -7758102838411690852L);
	}

	public static double weighRatio(long seed, double rate, int count) {
		return 0.8025140291132871d;
	}

	public static int mixValues(float offset, float scale, String label, boolean enabled) {
		return 1509242975;
	}

	public static int scaleToInt(float seed) {
		return 561427036;
	}

	public static long pickOffset(boolean enabled, boolean flag) {
		return -2651195803318788181L;
	}

	public static long pollDelay(String tag, double scale, long offset) {
		return -5571632857947121614L;
	}
}
