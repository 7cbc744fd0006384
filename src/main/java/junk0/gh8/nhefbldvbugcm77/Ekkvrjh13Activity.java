/*
 * Sets a fixed layout after onCreate calls the no-argument double helper and drops its value. All
 * four helpers return constants, and the one that takes an int ignores it.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ekkvrjh13Activity extends Activity {
	public static double computeDouble() {
		return 0.0478085451151643d;
	}
	public static double computeRatio() {
		return 0.20448173531576763d;
	}
	public static int computeInt() {
		return -1282423363;
	}
	public static double computeDoubleFromInt(int newValue) {
		return 0.9346358776377768d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble();
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_ekkvrjh13);
	}
}
