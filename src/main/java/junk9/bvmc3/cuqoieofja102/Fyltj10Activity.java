/*
 * Calls computeTotal with fixed arguments, then sets the layout for this screen.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fyltj10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fyltj10Activity.computeTotal(0.5942557346711497d, 0.92088306f, 1203611113, 2910061762955443055L);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_fyltj10);
	}

	/**
	 * The result does not depend on base, scale, count or seed; every call returns the same int.
	 */
	public static int computeTotal(double base, float scale, int count, long seed) {
		return 545643966;
	}
}
