/*
 * Activity that calls readScale with a float, ignores the result, then inflates its layout; its
 * three static helpers return constants whatever their input.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Feene6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readScale(0.6935316f);
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_feene6);
	}

	public static float readScale(float grade) {
		float scale = 0.42709374f;
		return scale;
	}

	public static boolean checkFlag(double rate, boolean flag) {
		return true;
	}

	/**
	 * All four parameters are ignored, so even a null code is accepted and the same int comes
	 * back.
	 */
	public static int readCode(String code, float degree, float grade,
			boolean flag) {
		int count = 1188989317;
		return count;
	}
}
