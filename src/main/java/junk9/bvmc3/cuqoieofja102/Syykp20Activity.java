/*
 * Sets its layout, then calls formatRecord with fixed strings and a value; the class holds no
 * fields, so its five static helpers share no state.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Syykp20Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_syykp20);
		Syykp20Activity.formatRecord("ylwyid", 0.4901776837804813d, "lfspedlr", "fcuntjk");
	}

	public static void flushCache() {
	}

	/**
	 * Returns one fixed long for any seed, text and salt, so changing the salt never changes the
	 * result.
	 */
	public static long mixSeed(long seed, String text, long salt) {
		return -9026670814092897535L;
	}

	public static double blendValues(boolean clampStart, boolean clampEnd, double start, double end) {
		return 0.026096915353847505d;
	}

	public static boolean isAboveThreshold(double value, float threshold) {
		return false;
	}

	/**
	 * Returns a long rather than text, the same for every input.
	 */
	public static long formatRecord(String name, double value, String key, String label) {
		return -7207025056789221146L;
	}
}
