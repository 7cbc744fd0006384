/*
 * Inflates a fixed layout, then calls getLabel, which returns a constant float that onCreate
 * discards. computeDelay also returns a constant and reads none of its four parameters.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hyfpujq12Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_hyfpujq12);
		getLabel();
	}
	
	
	public static double computeDelay(boolean enabled, int count, long start, float factor) {

        return 0.8323183435154246;
    }
	public static float getLabel() {

        return 0.17252219F;
    }
}
