/*
 * Inflates a fixed layout after onCreate calls the no-argument double helper and drops its value.
 * The flag check returns false and the int helper returns a constant, both ignoring their
 * arguments.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rphkfwm1Activity extends Activity {
	public static boolean checkFlag(boolean newValue, double newValue1) {
		return false;
	}
	public static double computeDouble() {
		return 0.82228159825447d;
	}
	public static int computeInt(float newValue) {
		return -1696441034;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble();
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_rphkfwm1);
	}
}
