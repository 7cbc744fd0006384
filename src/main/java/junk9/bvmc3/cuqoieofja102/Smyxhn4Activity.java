/*
 * Sets its layout and then calls isInRange; both helpers return constants.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Smyxhn4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_smyxhn4);
		Smyxhn4Activity.isInRange(0.9535413493726461d, 0.2193084271210306d, 1602887818);
	}

	public static long computeDuration(float speed) {
		return 2876076057051048203L;
	}

	/**
	 * In the call from onCreate, lower 0.95 is above upper 0.22 and the int value lies far outside
	 * both, yet the result is true, as no bound is compared.
	 */
	public static boolean isInRange(double lower, double upper, int value) {
		return true;
	}
}
