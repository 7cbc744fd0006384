/*
 * Displays a fixed layout in onCreate and calls none of its helpers. The double, float and long
 * helpers each return a constant and read none of their parameters.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oskokxybj10Activity extends Activity {
	public static double computeDouble(long newValue, double newValue1) {
		return 0.8303790228227806d;
	}
	public static float computeFloat(float newValue, int newValue1, int newValue2) {
		return 0.13637495f;
	}
	public static long computeLong(boolean newValue, double newValue1, float newValue2, String newValue3) {
		return -1850147190657297628L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_oskokxybj10);
	}
}
