/*
 * Inflates one fixed layout on creation after calling a static helper, and each helper returns a
 * constant that does not depend on its inputs.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ayfeq26Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight("bjolaegeh",true);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_ayfeq26);

	}


	/**
	 * Returns the same double for any channel, including null, and for either flag value.
	 */
	public static double measureWeight(String channel, boolean active) {
		return 0.09220090633684985;
	}


	public static float estimateLevel(int retries, long durationMs, double threshold) {
		return 0.9891472f;
	}


	public static long generateSeed(String channel, boolean active, float gain) {
		return 7196005253098468950L;
	}


	public static long hashKey(long seed, String label) {
		return 2470212988552045085L;
	}

}
