/*
 * Activity that calls readScale with a string, a boolean and an int before inflating its layout.
 * Each static helper returns one literal and reads none of its parameters.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Toxwf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The float result is discarded, and readScale has no side effects, so only setContentView
		// changes the screen.
		readScale("kjmakhi", false, 1489782131);
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_toxwf2);
	}

	public static float readScale(String color, boolean flag, int count) {
		float scale = 0.7147325f;
		return scale;
	}

	public static double readRate() {
		double rate = 0.7541727223108419;
		return rate;
	}

	public static String readLabel(int count, double rate, long stamp,
			String content) {
		String label = "opoqqjkqgm";
		return label;
	}

	/**
	 * The no-argument readLabel returns a different literal from the four-argument one; callers
	 * choose between them by argument list.
	 */
	public static String readLabel() {
		String label = "ocms";
		return label;
	}
}
