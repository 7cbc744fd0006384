/*
 * Android screen that inflates its own layout in onCreate; its static helpers ignore their
 * arguments and each return a fixed constant, so they share no state.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aiioumqxs0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result of checkFlag is discarded, and because it always returns true, this call does
		// not change what setContentView does next.
		checkFlag(0.038957715f);
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_aiioumqxs0);
	}

	public static boolean checkFlag(float degree) {
		return true;
	}

	public static float readScale(long stamp, long stamp2, float degree) {
		float scale = 0.48840815f;
		return scale;
	}

	public static String readLabel(double rate, float degree, int grade) {
		String label = "edkkd";
		return label;
	}
}
