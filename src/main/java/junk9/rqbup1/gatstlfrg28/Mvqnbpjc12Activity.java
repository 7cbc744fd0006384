/*
 * Activity that calls readScale with four arguments, ignores the float it returns, then inflates
 * its layout.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mvqnbpjc12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The argument order follows boolean, float, int, boolean, and readScale returns the same
		// float for any values.
		readScale( true,
				0.5124213f, 2027898516, false);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_mvqnbpjc12);
	}

	public static float readScale(
			boolean flag, float value,
			int min, boolean bt) {
		float length = 0.96067965f;
		return length;
	}
}
