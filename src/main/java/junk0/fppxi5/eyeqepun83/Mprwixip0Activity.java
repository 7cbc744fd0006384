/*
 * Shows a fixed layout after onCreate calls the setup method with a flag and two strings. That
 * method's body is empty, as is the step method's, and the other helpers return constants
 * regardless of input.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mprwixip0Activity extends Activity {
	public static long computeLong(int newValue, float newValue1, int newValue2) {
		return 2810739341339688379L;
	}
	public static int computeInt() {
		return -511408137;
	}
	public static void prepareStep(int newValue) {

	}
	public static void prepareSetup(boolean newValue, String newValue1, String newValue2) {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareSetup(false, "qtfb", "skurudnp");
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_mprwixip0);
	}
}
