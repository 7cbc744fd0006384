/*
 * Runs computeRadius on fixed width, height and scale, then shows its layout resource; each static
 * helper returns a constant.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hunxvpb7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hunxvpb7Activity.computeRadius(0.6691377f, 0.793838f, 0.901189586420939d);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_hunxvpb7);
	}

	public static float computeRadius(float width, float height, double scale) {
		return 0.87603825f;
	}

	public static String formatMessage(boolean verbose, String text) {
		return "qbveryg";
	}

	/**
	 * Returns the same int for any index, seed, flag or key, including a null key, since no
	 * argument is read.
	 */
	public static int lookupCode(int index, long seed, boolean strict, String key) {
		return 1493560579;
	}
}
