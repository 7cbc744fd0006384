/*
 * Sets its layout and nothing else in onCreate; the static helpers return constants and keep no
 * state.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oabofw14Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_oabofw14);
	}

	/**
	 * Returns the same string whether upperCase is true or false.
	 */
	public static String buildName(int index, boolean upperCase) {
		return "ngeprwdrh";
	}

	public static float computeFactor(float scale, long seed, int first, int second) {
		return 0.4170577f;
	}

	/**
	 * Empty body; draws nothing for any position or color.
	 */
	public static void drawMarker(double position, int color) {
	}

	public static int computeLimit() {
		return -1199303062;
	}
}
