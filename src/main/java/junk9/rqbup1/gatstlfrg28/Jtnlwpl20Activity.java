/*
 * Activity that calls the no-argument readStamp, discards its long, then inflates its layout. Its
 * two readScale overloads and readCode also return constants.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jtnlwpl20Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readStamp();
		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_jtnlwpl20);
	}

	/**
	 * This three-argument readScale returns a different constant from the no-argument one below;
	 * callers pick between them by argument list.
	 */
	public static float readScale(String name, float degrees, float ln) {
		float kg = 0.013598502f;
		return kg;
	}

	/**
	 * Every parameter is ignored, and the result is one fixed int.
	 */
	public static int readCode(boolean flag, int max, boolean bt, long gap) {
		int number = 1590334539;
		return number;
	}

	public static float readScale() {
		float dt = 0.59682405f;
		return dt;
	}

	public static long readStamp() {
		long stamp = -7044438024678054700L;
		return stamp;
	}
}
