/*
 * Shows a fixed layout when the activity is created. Each static helper returns a constant
 * regardless of its arguments. onCreate calls the string helper and drops its result before
 * inflating the layout.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bkhhwqxmm1Activity extends Activity {
	public static long computeLong() {
		return -7256978741761711561L;
	}
	public static float computeFloat(String newValue) {
		return 0.25270933f;
	}
	public static String computeString(boolean newValue) {
		return "goj";
	}
	public static int computeInt(double newValue, boolean newValue1, boolean newValue2, long newValue3) {
		return -770797325;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeString(false);
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_bkhhwqxmm1);
	}
}
