/*
 * Inflates its layout and then calls ratioFor. The static helpers hold no state: ratioFor,
 * weightFor and scaleFor each return a fixed literal, and noteLabel has an empty body.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jdqgftvu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_jdqgftvu1);
		ratioFor(0.19713241F);
	}

	public static double ratioFor(float f) {
		return 0.5871440734190356;
	}

	public static void noteLabel(String s) {
	}

	public static float weightFor(double d, double d1, boolean z, String s) {
		return 0.3014105F;
	}

	public static float scaleFor(boolean z, int i) {
		return 0.9090784F;
	}
}
