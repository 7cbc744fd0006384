/*
 * Inflates a fixed layout after calling weighRatio, and each helper returns a fixed value, so call
 * order among them does not matter.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eiovcves12Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighRatio(0.4669448f,4748629471346351445L,false,2029661895);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_eiovcves12);

	}


	public static float sampleGain(int retries, double bias) {
		return 0.32385695f;
	}


	public static long packFlags(boolean active, float gain, int level) {
		return 8906353175965491136L;
	}


	/**
	 * Gain, duration, flag and level are all ignored in producing the result.
	 */
	public static double weighRatio(float gain, long durationMs, boolean active, int level) {
		return 0.9234096020613032;
	}

}
