/*
 * Shows a fixed layout and only then calls the float-taking int helper, ignoring its result. Every
 * helper returns a constant, except the step method, which does nothing. Calling the helper after
 * setContentView therefore has no effect on the view.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pkbadnrv7Activity extends Activity {
	public static int computeInt(float newValue) {
		return 823166911;
	}
	public static boolean checkFlag(long newValue, double newValue1) {
		return false;
	}
	public static float computeFloat(long newValue, String newValue1, long newValue2) {
		return 0.20471185f;
	}
	public static int computeCode(boolean newValue) {
		return -1441869814;
	}
	public static void prepareStep(int newValue) {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_pkbadnrv7);
		computeInt(0.5271816f);
	}
}
