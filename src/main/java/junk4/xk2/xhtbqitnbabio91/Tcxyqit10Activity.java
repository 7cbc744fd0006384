/*
 * Calls ratioFor before inflating its layout. Each of the five static helpers returns a fixed
 * literal: ratioFor and defaultRatio give different doubles, defaultWeight a float, codeFor an int
 * and stampFor a long, and none reads its parameters.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tcxyqit10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The L suffix is needed because the first value lies outside int range; without it the
		// literal would not compile.
		ratioFor(-1428837041492440750L, 1495287807, "qxu", false);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_tcxyqit10);
	}

	public static int codeFor(String s) {
		return 1672180437;
	}

	public static double ratioFor(long l, int i, String s, boolean z) {
		return 0.013880430396949195;
	}

	public static float defaultWeight() {
		return 0.7692484F;
	}

	public static double defaultRatio() {
		return 0.6286514916188817;
	}

	public static long stampFor(long l, long l1, long l2, boolean z) {
		return 5722903607130691830L;
	}
}
