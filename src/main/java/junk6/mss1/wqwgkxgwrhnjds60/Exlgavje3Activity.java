/*
 * Calls isEnabled before inflating a fixed layout, and creation follows one path because that
 * result is ignored and is always true. The other helpers return constants unaffected by their
 * input.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Exlgavje3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Exlgavje3Activity.isEnabled();
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_exlgavje3);
	}

	public static boolean isEnabled() {
		return true;
	}

	public static int pickIndex(float scale) {
		return 206579490;
	}

	public static double sumWeights(float offset, float rate, float min) {
		return 0.7789410129333643d;
	}
}
