/*
 * Inflates a fixed layout after calling adjustRange, which does nothing, and the remaining helpers
 * return constants whatever arguments they receive.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lorvdgfp20Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRange(0.47139078f,true,0.68239385f);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_lorvdgfp20);

	}


	public static int getBaseCount() {
		return -1241365845;
	}


	/**
	 * Empty body, so frequency, flag and gain are neither stored nor applied.
	 */
	public static void adjustRange(float frequency, boolean verbose, float gain) {
	}


	public static double scaleRatio(int limit, float gain) {
		return 0.550632284244353;
	}


	/**
	 * No search occurs, so the index is fixed.
	 */
	public static int indexOfEntry(String message, String channel, int retries) {
		return 935370767;
	}


	public static String labelFor(int level, boolean verbose, String channel) {
		return "ooikm";
	}

}
