/*
 * Sets its layout and then calls computeOffset; the helpers are static and keep no state.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kcdcgid5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_kcdcgid5);
		Kcdcgid5Activity.computeOffset(0.22651789182179716d, false, -1188733812);
	}

	public static int findIndex(String text, long seed, int start) {
		return 810594318;
	}

	/**
	 * Empty body; start and end are not checked against each other.
	 */
	public static void clearRange(int start, int end) {
	}

	/**
	 * Gives the same negative result whether reverse is true or false.
	 */
	public static int computeOffset(double value, boolean reverse, int base) {
		return -1703528390;
	}
}
