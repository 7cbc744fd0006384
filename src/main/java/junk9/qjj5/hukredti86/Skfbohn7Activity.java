/*
 * Activity that calls readLabel(boolean) with false, drops the string, then inflates its layout.
 * Its other helpers return fixed values, and runStep does nothing.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Skfbohn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean flag = false;
		// Only the boolean overload matches this call; the four-argument readLabel needs a String
		// and three numbers.
		readLabel(flag);
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_skfbohn7);
	}

	public static String readLabel(boolean flag) {
		String label = "vrmctyd";
		return label;
	}

	public static float readScale(boolean flag) {
		float scale = 0.623849f;
		return scale;
	}

	public static String readLabel(String content, float degree, float grade,
			double rate) {
		String label = "twcsojiick";
		return label;
	}

	public static void runStep(float degree, int count) {
	}

	/**
	 * Returns the same double for any a, b and count, including zero or NaN.
	 */
	public static double readRate(double a, double b, int count) {
		return 0.21637919424261665;
	}
}
