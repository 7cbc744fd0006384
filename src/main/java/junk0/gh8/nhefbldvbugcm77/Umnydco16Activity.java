/*
 * Sets a fixed layout, then calls the empty step method, so the call after setContentView changes
 * nothing. The string and double helpers return constants whatever they receive, and the flag
 * check always returns true.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Umnydco16Activity extends Activity {
	public static String computeString(int newValue) {
		return "xuusggetbf";
	}
	public static boolean checkFlag() {
		return true;
	}
	public static double computeDouble(long newValue, boolean newValue1, float newValue2, String newValue3) {
		return 0.1978607743280224d;
	}
	public static void prepareStep(float newValue, double newValue1, long newValue2) {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_umnydco16);
		prepareStep(0.7583939f, 0.27482039199557273d, -981568339764204786L);
	}
}
