/*
 * Measures a fixed string with measureLength before setting its layout; each helper is static with
 * no shared fields, and the two void helpers do nothing.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lxhdv19Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lxhdv19Activity.measureLength("asvojj", -1439762572);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_lxhdv19);
	}

	public static void releaseHandles() {
	}

	public static double computeRate(long time, String text, float scale) {
		return 0.646763930928455d;
	}

	public static double measureLength(String text, int count) {
		return 0.9730253615531083d;
	}

	/**
	 * Writes nothing anywhere; tag, message and value are not read.
	 */
	public static void logEvent(String tag, String message, float value) {
	}

	/**
	 * Returns one constant, so the order of input times is not kept in the output.
	 */
	public static long normalizeTime(long time) {
		return -2606080706694968641L;
	}
}
