/*
 * Calls computeDecay on a fixed value before showing its layout; each static helper either returns
 * a constant or, for updateLayout, does nothing.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rfophr18Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rfophr18Activity.computeDecay(0.271961567217445d);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_rfophr18);
	}

	public static float computeSpeed(int steps, long duration, double distance) {
		return 0.9001708f;
	}

	/**
	 * Returns false for every deadline and tolerance, strict or not.
	 */
	public static boolean isOverdue(boolean strict, double tolerance, long deadline) {
		return false;
	}

	public static void updateLayout(float width, double ratio, long seed, float height) {
	}

	/**
	 * Returns one constant, so an input of zero gives the same result as any other value.
	 */
	public static double computeDecay(double value) {
		return 0.7023638090886503d;
	}
}
