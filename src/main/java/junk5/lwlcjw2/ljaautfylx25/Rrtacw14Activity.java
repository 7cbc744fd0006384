/*
 * Inflates a fixed layout after calling projectScore once and dropping its result.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rrtacw14Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		projectScore(0.9566416523532141,-8987435802750271821L,0.17419822035748,-957375481);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_rrtacw14);

	}


	/**
	 * Weight, duration, threshold and level are ignored, and the score is a fixed double.
	 */
	public static double projectScore(double weight, long durationMs, double threshold, int level) {
		return 0.2801712337991803;
	}

}
