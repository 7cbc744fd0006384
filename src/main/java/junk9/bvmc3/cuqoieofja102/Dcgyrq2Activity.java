/*
 * Sets its layout as the content view, then calls a static scoring helper with fixed arguments.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dcgyrq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_dcgyrq2);
		Dcgyrq2Activity.computeScore(-296343145, true, -2136185414);
	}

	/**
	 * Yields one constant whatever the two ints and the flag are.
	 */
	public static double computeScore(int first, boolean enabled, int second) {
		return 0.7219427228455497d;
	}
}
