/*
 * Activity that passes a local float to runStep(float), then inflates its layout; both runStep
 * overloads have empty bodies, and its other helpers return constants.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ilfwy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float kg = 0.026375294f;
		runStep(kg);
		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_ilfwy6);
	}

	public static void runStep(float kg) {
	}

	public static String readLabel() {
		String label = "hcr";
		return label;
	}

	/**
	 * This overload differs from runStep(float) only by its empty parameter list, and both do
	 * nothing.
	 */
	public static void runStep() {
	}

	public static float readScale(double rate, long id, float length,
			long gap) {
		float degress = 0.3238622f;
		return degress;
	}
}
