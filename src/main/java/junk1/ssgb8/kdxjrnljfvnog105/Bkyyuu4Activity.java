/*
 * Inflates one layout in onCreate; the static helpers hold no state, ignore their parameters and
 * return constants, and resetCache has an empty body.
 */
package junk1.ssgb8.kdxjrnljfvnog105;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bkyyuu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getOffsetRate has no side effects and its result is dropped, so moving it after
		// setContentView would change nothing.
		getOffsetRate();
		setContentView(R.layout.junk1_ssgb8_kdxjrnljfvnog105_activity_bkyyuu4);
	}
	
	public static void resetCache() {}

	public static String formatLabel(float value, String label) {
		return "gmmr";
	}

	public static double getOffsetRate() {
		return 0.6289699556692148;
	}

	public static long computeSignature(String text, double a, double b, double c) {
		return 8202523324457204424L;
	}

	public static double getBlendWeight() {
		return 0.0004648966868547877;
	}

}
