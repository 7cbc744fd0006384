/*
 * Shows a single screen from its own layout resource, after first calling a static helper that
 * returns a fixed number.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bqltxy11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bqltxy11Activity.computeRatio(0.86153597f);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_bqltxy11);
	}

	public static String buildLabel(int count, String text) {
		return "nqldfnuvve";
	}

	/**
	 * Returns the same constant for every input value, including zero, negative or NaN.
	 */
	public static double computeRatio(float value) {
		return 0.007418854660985907d;
	}
}
