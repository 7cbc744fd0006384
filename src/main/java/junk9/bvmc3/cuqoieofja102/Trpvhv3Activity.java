/*
 * Shows its layout first and then passes a fixed float and string through computeHash; each helper
 * is a stateless static.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Trpvhv3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_trpvhv3);
		Trpvhv3Activity.computeHash(0.5382452f, "jvgltw");
	}

	public static int computeGain(double level) {
		return -1058263603;
	}

	public static float readBias() {
		return 0.52064276f;
	}

	/**
	 * The hash is one constant, so every pair of inputs collides.
	 */
	public static long computeHash(float seed, String text) {
		return 7050613180189295829L;
	}

	/**
	 * Empty body; changes no setting.
	 */
	public static void applyPreset(float level, boolean enabled, double ratio) {
	}

	/**
	 * Gives the same distance for any pair, including from equal to to.
	 */
	public static int computeDistance(double from, double to) {
		return 702475991;
	}
}
