/*
 * Inflates a fixed layout after calling encodeSample once, and the static helpers hold no state
 * and return constants regardless of arguments.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Drfjm11Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is dropped, so this call does not influence the layout.
		encodeSample("dbb",true,0.9699436041110365);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_drfjm11);

	}


	public static double scaleValue(long stamp, float gain, double max, double step) {
		return 0.42454418013667794;
	}


	public static boolean isActive() {
		return false;
	}


	/**
	 * Empty body, so nothing is cleared.
	 */
	public static void clearCache() {
	}


	public static long mixBits(long stamp, double min, float gain, int level) {
		return 4427036909829355233L;
	}


	public static long encodeSample(String owner, boolean active, double min) {
		return 3472980187895818518L;
	}

}
