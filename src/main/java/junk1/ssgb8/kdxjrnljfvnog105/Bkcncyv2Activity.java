/*
 * Inflates one layout as this activity's screen; every static helper returns a fixed literal and
 * reads neither its arguments nor any field.
 */
package junk1.ssgb8.kdxjrnljfvnog105;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bkcncyv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns the same string whatever flag is, and the result is not kept, so this call
		// leaves the screen unchanged.
		buildTag(true);
		setContentView(R.layout.junk1_ssgb8_kdxjrnljfvnog105_activity_bkcncyv2);
	}
	
	public static boolean isReady() {
		return false;
	}

	public static long computeChecksum(float value, String label) {
		return -8944886764185821725L;
	}

	public static String buildTag(boolean flag) {
		return "nnjqhybo";
	}

	public static double scaleRatio(double x, int count, int size, double ratio) {
		return 0.2865965782399619;
	}

}
