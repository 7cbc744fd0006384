/*
 * Activity that inflates its layout and then calls readScale with a boolean, a long, a float and a
 * long, ignoring the result.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Prrfou14Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_prrfou14);
		// Both long arguments need the L suffix because they exceed the int range, and readScale
		// returns one constant regardless.
		readScale(true, 7559862465658115171L,
				0.33643097f, -2624318229705807008L);
	}

	public static float readScale(boolean bt, long id, float length,
			long gap) {
		float kg = 0.9117532f;
		return kg;
	}

	/**
	 * Returns a fixed long for either bt value.
	 */
	public static long readStamp(boolean bt) {
		long stamp = 1799273383981605239L;
		return stamp;
	}
}
