/*
 * Inflates a fixed layout after calling clampFactor, and the five static helpers return constants
 * and share no state, so no call order is required.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qmawbxay23Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampFactor(-4415510491503621758L,0.52094156f);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_qmawbxay23);

	}


	public static float normalizeValue(float bias) {
		return 0.91672176f;
	}


	public static int hashSeed(double elapsed, String owner, String key, long stamp) {
		return 1310607914;
	}


	/**
	 * Returns the same long on every call, so successive calls do not advance.
	 */
	public static long nextTimestamp(boolean active) {
		return -8447706977126852474L;
	}


	public static double blendRatio(boolean verbose, double weight, boolean active) {
		return 0.3958569221821022;
	}


	public static double clampFactor(long stamp, float bias) {
		return 0.6946866991410381;
	}

}
