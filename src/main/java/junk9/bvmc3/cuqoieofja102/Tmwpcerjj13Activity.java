/*
 * Calls describeRange with a fixed start, end, unit and step before setting its layout; the other
 * helpers are static and return constants or do nothing.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tmwpcerjj13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tmwpcerjj13Activity.describeRange(0.46145202315319567d, 0.15504378693135945d, "cqkrldk", 0.9258199396339969d);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_tmwpcerjj13);
	}

	public static void logEntry(String message, float value, boolean flush) {
	}

	/**
	 * Answers false for every value, including zero.
	 */
	public static boolean isNegligible(double value) {
		return false;
	}

	public static String describeMode(float scale, int mode, boolean verbose) {
		return "xwhv";
	}

	/**
	 * Returns the same string for any range, even when start is above end or step is zero.
	 */
	public static String describeRange(double start, double end, String unit, double step) {
		return "kqn";
	}
}
