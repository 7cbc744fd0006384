/*
 * Sets a fixed layout after onCreate calls the double helper with four literal arguments, which it
 * ignores. Its constant result is not kept, and the flag check returns true for any input.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pbnmmcer18Activity extends Activity {
	public static double computeDouble(long newValue, double newValue1, double newValue2, long newValue3) {
		return 0.162363935428398d;
	}
	public static boolean checkFlag(boolean newValue, String newValue1, double newValue2) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble(1160588708795757955L, 0.27752610819868684d, 0.6062672164239108d, 3778849772997222202L);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_pbnmmcer18);
	}
}
