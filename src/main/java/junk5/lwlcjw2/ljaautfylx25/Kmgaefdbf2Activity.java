/*
 * Inflates a fixed layout after calling quantize, and the other helpers return fixed values, so
 * keys and descriptions are identical for every input.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kmgaefdbf2Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quantize(0.4915035411916253);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_kmgaefdbf2);

	}


	public static boolean isSupported() {
		return true;
	}


	/**
	 * No rounding takes place, so any frequency maps to the same int.
	 */
	public static int quantize(double frequency) {
		return 958069019;
	}


	public static String describeValue(double threshold, int limit) {
		return "qedchojcbk";
	}


	public static String buildKey(boolean active, double input, int limit, long seed) {
		return "olefyhwur";
	}


	/**
	 * Neither the seed nor the key affects the result.
	 */
	public static double estimateLoad(long seed, String key) {
		return 0.6050964002005222;
	}

}
