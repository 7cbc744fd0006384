/*
 * Calls a constant-returning offset helper, drops its result, then inflates the activity's single
 * fixed layout.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Belawndv22Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateOffset(0.44710225f,0.023539066f,-1840857480,"kkpd");
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_belawndv22);

	}


	/**
	 * All four arguments are ignored, and the result is always 946600886.
	 */
	public static int calculateOffset(float threshold, float bias, int level, String label) {
		return 946600886;
	}

}
