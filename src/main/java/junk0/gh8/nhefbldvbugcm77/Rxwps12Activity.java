/*
 * Shows a fixed layout after onCreate calls the float helper with four literal arguments and
 * discards its constant result. The label, text, int and double helpers likewise return constants,
 * and none of the five reads its parameters.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rxwps12Activity extends Activity {
	public static float computeFloat(double newValue, String newValue1, boolean newValue2, String newValue3) {
		return 0.14355856f;
	}
	public static String computeLabel(String newValue) {
		return "viehmuqcpe";
	}
	public static int computeInt() {
		return -780851281;
	}
	public static String computeText(String newValue) {
		return "aoqvoqnxyp";
	}
	public static double computeDouble(String newValue, String newValue1) {
		return 0.6232195578216748d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloat(0.03973999047027443d, "hvrlbc", true, "pgso");
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_rxwps12);
	}
}
