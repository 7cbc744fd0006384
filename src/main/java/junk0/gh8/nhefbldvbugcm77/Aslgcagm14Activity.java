/*
 * Inflates a fixed layout in onCreate, then calls the int helper with literal arguments and
 * discards its result. Every helper returns a constant, so the call placed after setContentView
 * neither reads nor changes the view.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aslgcagm14Activity extends Activity {
	public static int computeInt(boolean newValue, long newValue1, double newValue2) {
		return 1949827915;
	}
	public static long computeLong(float newValue, double newValue1, boolean newValue2, float newValue3) {
		return 4179959167127071832L;
	}
	public static String computeString(long newValue) {
		return "ciysoegucy";
	}
	public static boolean checkFlag(long newValue, float newValue1, float newValue2) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_aslgcagm14);
		computeInt(false, -8971813722860618901L, 0.01054461362525938d);
	}
}
