/*
 * Activity that hands a string and a boolean to runStep, whose body is empty, then inflates its
 * layout.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Glltyjhx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String length = "wbihv";
		boolean flag = true;
		runStep(length,  flag);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_glltyjhx4);
	}

	public static void runStep(String length, boolean flag) {
	}

	/**
	 * readScale is not called here; it returns a fixed float for any rate and min.
	 */
	public static float readScale(double rate, long min) {
		float dt = 0.63165116f;
		return dt;
	}
}
