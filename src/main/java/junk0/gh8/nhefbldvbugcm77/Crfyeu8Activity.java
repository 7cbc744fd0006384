/*
 * Displays a fixed layout in onCreate without calling any helper. Both flag checks return false
 * for any input, and the step and reset methods have empty bodies.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Crfyeu8Activity extends Activity {
	public static void prepareStep(int newValue, long newValue1, float newValue2, double newValue3) {

	}
	public static boolean checkFlag() {
		return false;
	}
	public static boolean checkLongFlag(long newValue) {
		return false;
	}
	public static void prepareReset() {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_crfyeu8);
	}
}
