/*
 * Inflates a fixed layout once onCreate has called the no-argument seed helper and discarded its
 * constant. The other helpers also return constants that depend on none of their parameters, and
 * the flag check returns false.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Irjhcro17Activity extends Activity {
	public static long computeLong(float newValue, double newValue1, String newValue2, float newValue3) {
		return -4546616137211825440L;
	}
	public static long computeSeedLong() {
		return -3464561337228556904L;
	}
	public static float computeFloat(boolean newValue, long newValue1) {
		return 0.11912036f;
	}
	public static double computeDouble(int newValue, boolean newValue1, boolean newValue2, String newValue3) {
		return 0.022644821845097307d;
	}
	public static boolean checkFlag(boolean newValue, float newValue1) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first, as Android requires of an onCreate override, before any
		// helper call or layout inflation.
		super.onCreate(savedInstanceState);
		computeSeedLong();
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_irjhcro17);
	}
}
