/*
 * Shows a fixed layout in onCreate without calling any of its static helpers. The three prepare
 * methods have empty bodies, and the float helper returns a constant whatever flag it gets.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gjhjmyx9Activity extends Activity {
	public static void prepareStep(long newValue, double newValue1, boolean newValue2, long newValue3) {

	}
	public static void prepareSetup(int newValue, String newValue1, float newValue2) {

	}
	public static void prepareReset() {

	}
	public static float computeFloat(boolean newValue) {
		return 0.13375974f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_gjhjmyx9);
	}
}
