/*
 * Inflates a fixed layout in onCreate and calls none of its helpers. Each helper returns a
 * constant that depends on none of its arguments, and the flag helper always returns false.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lgufvky7Activity extends Activity {
	public static int computeInt(String newValue, long newValue1) {
		return -340300975;
	}
	public static boolean computeFlag(float newValue, boolean newValue1, int newValue2, long newValue3) {
		return false;
	}
	public static double computeDouble(boolean newValue, int newValue1, double newValue2, String newValue3) {
		return 0.06381771078294629d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_lgufvky7);
	}
}
