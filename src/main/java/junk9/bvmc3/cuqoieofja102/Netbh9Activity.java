/*
 * Checks isExpired on a fixed time before setting its layout; the three helpers return constants.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Netbh9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Netbh9Activity.isExpired(184261105436396776L);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_netbh9);
	}

	public static float computeAngle(long seed, double value) {
		return 0.7637847f;
	}

	public static float computeWeight(long start, long end, String text) {
		return 0.27480757f;
	}

	/**
	 * Answers true for every time, including zero or negative values.
	 */
	public static boolean isExpired(long time) {
		return true;
	}
}
