/*
 * Calls evaluateCost with a fixed key, count, rate and flag, then sets the layout.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oaghunx6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Oaghunx6Activity.evaluateCost("xre", -123251011, 0.6496006070172915d, true);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_oaghunx6);
	}

	/**
	 * Same result for any arguments, so the rounded flag has no effect on it.
	 */
	public static double evaluateCost(String key, int count, double rate, boolean rounded) {
		return 0.36701505290911796d;
	}
}
