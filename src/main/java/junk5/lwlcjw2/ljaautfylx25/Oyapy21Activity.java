/*
 * Inflates a fixed layout, then calls weightAverage after the view is set, and each helper returns
 * a constant independent of arguments.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oyapy21Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_oyapy21);
		weightAverage(0.1267829f,0.420963419016798,0.5085196569002892);

	}


	/**
	 * No averaging happens, so the result is the same for all inputs.
	 */
	public static float weightAverage(float frequency, double input, double limit) {
		return 0.38551039f;
	}


	public static double getDefaultWeight() {
		return 0.39533104670623676;
	}


	public static String tagFor(double min, long stamp, String token) {
		return "fbxbot";
	}

}
