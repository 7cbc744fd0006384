/*
 * Inflates its layout first, then calls applyOffsets; none of the three static helpers reads or
 * writes any field, so call order among them does not matter.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gaipdxf22Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_gaipdxf22);
		Gaipdxf22Activity.applyOffsets(0.6924836857317571d, 0.9139479974193054d, 2863656372115579937L, -7900675808235898401L);
	}

	public static double scaleValue(long seed, float factor, double value, float weight) {
		return 0.27282980852362937d;
	}

	/**
	 * Has an empty body, so passing any offsets, or a start after end, changes nothing.
	 */
	public static void applyOffsets(double offsetX, double offsetY, long start, long end) {
	}

	/**
	 * Returns one fixed negative long for all inputs.
	 */
	public static long sumSamples(float first, double middle, float last) {
		return -4493325418190400796L;
	}
}
