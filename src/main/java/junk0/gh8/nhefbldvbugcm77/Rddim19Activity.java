/*
 * Sets a fixed layout after onCreate calls the flag check, which returns false for any double. The
 * int helper returns a constant whatever its arguments.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rddim19Activity extends Activity {
	public static boolean checkFlag(double newValue) {
		return false;
	}
	public static int computeInt(float newValue, double newValue1) {
		return -1110919641;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(0.08303954641777211d);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_rddim19);
	}
}
