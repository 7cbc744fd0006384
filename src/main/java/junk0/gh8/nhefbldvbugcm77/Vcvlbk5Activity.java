/*
 * Inflates a fixed layout after onCreate calls the int helper with three literals and drops its
 * constant result. The flag check returns false, the label helper returns a constant, and the
 * reset method is empty.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vcvlbk5Activity extends Activity {
	public static boolean checkFlag(boolean newValue, int newValue1) {
		return false;
	}
	public static void prepareReset() {

	}
	public static int computeInt(double newValue, int newValue1, float newValue2) {
		return -593989173;
	}
	public static String computeLabel() {
		return "rgwoeij";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeInt(0.4907340119370436d, 1716118372, 0.91936994f);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_vcvlbk5);
	}
}
