/*
 * Displays a fixed layout after onCreate calls the flag check, which returns false for any string,
 * int and double. Its result is not kept.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tucmpln6Activity extends Activity {
	public static boolean checkFlag(String newValue, int newValue1, double newValue2) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag("mkefv", 189247095, 0.5076439173652871d);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_tucmpln6);
	}
}
