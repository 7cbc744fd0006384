/*
 * Calls refreshView before its layout is set; refreshView has an empty body, so no view is
 * touched.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vqcqfp16Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vqcqfp16Activity.refreshView(0.9988059f, true);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_vqcqfp16);
	}

	/**
	 * Returns the same value whether exact is true or false.
	 */
	public static double estimateRatio(boolean exact) {
		return 0.27045326069749687d;
	}

	/**
	 * Returns one mask for every offset, width and invert flag.
	 */
	public static long computeMask(int offset, int width, boolean invert) {
		return 8003898074544840107L;
	}

	public static void refreshView(float alpha, boolean animate) {
	}
}
