/*
 * Shows a fixed layout after onCreate calls the flag check, which returns true for any arguments
 * and whose result is not kept. The int helper returns a constant.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xmwfxhamd20Activity extends Activity {
	public static int computeInt(String newValue, String newValue1) {
		return 977161562;
	}
	public static boolean checkFlag(double newValue, boolean newValue1, float newValue2) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(0.7513447200716225d, true, 0.38794583f);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_xmwfxhamd20);
	}
}
