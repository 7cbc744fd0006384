/*
 * Inflates a fixed layout after calling formatAngle, and the three angle helpers return constants
 * and do no conversion or formatting of inputs.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sqsvpuj6Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatAngle(true);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_sqsvpuj6);

	}


	/**
	 * The bias argument is ignored, so every call gives the same double.
	 */
	public static double convertAngle(float bias) {
		return 0.7253435916988085;
	}


	public static double getBaseAngle() {
		return 0.9022663729382564;
	}


	public static String formatAngle(boolean verbose) {
		return "ievgadad";
	}

}
