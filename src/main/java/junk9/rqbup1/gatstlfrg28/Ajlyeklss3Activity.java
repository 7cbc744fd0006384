/*
 * Activity that inflates its layout first, then passes a local rate to runStep, which does
 * nothing; its other helpers return constants.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ajlyeklss3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_ajlyeklss3);
		double rate = 0.7727290336768844;
		// This runs after setContentView, so the layout is already set when runStep is reached,
		// and runStep has an empty body.
		runStep(rate, false);
	}

	public static double readRate(float a, float b, double rate) {
		double ratio = 0.379958799829185;
		return ratio;
	}

	public static float readScale(long id, boolean flag, String content) {
		float dt = 0.026096344f;
		return dt;
	}

	/**
	 * Neither c nor flag is read.
	 */
	public static void runStep(double c, boolean flag) {
	}
}
