/*
 * Activity that calls readScale with a float and a long, drops the float result, then inflates its
 * layout.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jmikj13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A negative long is accepted because readScale never reads min.
		readScale(0.8840362f, -877996581772097993L);
		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_jmikj13);
	}

	public static float readScale(float degress, long min) {
		float kg = 0.1411953f;
		return kg;
	}

	/**
	 * Not called from onCreate; it returns a fixed long.
	 */
	public static long readStamp() {
		long stamp = 2429287948746022356L;
		return stamp;
	}
}
