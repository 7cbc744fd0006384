/*
 * Inflates a fixed layout after calling expandSeed, and every helper returns a constant, so
 * results never depend on inputs.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Grqmapc10Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		expandSeed(0.19905579f);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_grqmapc10);

	}


	public static int selectSlot(boolean active, boolean verbose, float frequency) {
		return 119345713;
	}


	/**
	 * Returns false for any weight, whether positive, zero or negative.
	 */
	public static boolean isPositive(float weight) {
		return false;
	}


	/**
	 * The bucket chosen is fixed, and the inputs are ignored.
	 */
	public static int computeBucket(long durationMs, float gain, double weight, double input) {
		return 1885964537;
	}


	public static long expandSeed(float weight) {
		return -4911590393088518959L;
	}

}
