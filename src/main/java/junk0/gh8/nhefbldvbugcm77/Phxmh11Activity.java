/*
 * Inflates a fixed layout after onCreate calls the reset method, whose empty body makes the call
 * do nothing. The step method is also empty, and the int, code and flag helpers return constants
 * regardless of input.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Phxmh11Activity extends Activity {
	public static int computeInt(int newValue, long newValue1) {
		return -191883213;
	}
	public static void prepareReset() {

	}
	public static void prepareStep(float newValue) {

	}
	public static int computeCode(float newValue, float newValue1, String newValue2) {
		return -1169232302;
	}
	public static boolean checkFlag() {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareReset();
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_phxmh11);
	}
}
