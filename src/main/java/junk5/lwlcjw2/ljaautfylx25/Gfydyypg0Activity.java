/*
 * Inflates a fixed layout after calling toFloatRange, and all static helpers return constants
 * without reading their arguments or any shared state.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gfydyypg0Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toFloatRange(0.47529034360633216);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_gfydyypg0);

	}


	public static long mapOffset(double input, long durationMs) {
		return -153909274782430050L;
	}


	public static boolean isReady() {
		return true;
	}


	/**
	 * Does not scale or clamp the input, so any double, including NaN, yields the same float.
	 */
	public static float toFloatRange(double input) {
		return 0.5615048f;
	}


	public static int pickIndex(boolean verbose, float frequency) {
		return -107133808;
	}


	public static boolean isInBounds(float frequency, double threshold, double input) {
		return false;
	}

}
