/*
 * Calls nextIndex before inflating its layout; nextIndex and the other static helpers keep no
 * state and return constants, so repeated calls give the same result.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fgxiucein1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fgxiucein1Activity.nextIndex();
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_fgxiucein1);
	}

	public static double estimateWeight(float scale, String text, double value) {
		return 0.4110072242992753d;
	}

	public static double calculateDelta(double start, long startTime, double end, long endTime) {
		return 0.9522532235061351d;
	}

	public static boolean isEnabled(boolean flag, double value, int count) {
		return true;
	}

	/**
	 * Returns the same negative number on each call; no counter is kept, so it never advances.
	 */
	public static int nextIndex() {
		return -1803726474;
	}
}
