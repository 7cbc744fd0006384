/*
 * Displays a fixed layout after onCreate calls the string helper with two longs and a string, none
 * of which it reads. Its constant result is not kept, and the float helper likewise returns a
 * constant.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qcaqsrlj2Activity extends Activity {
	public static float computeFloat(String newValue, boolean newValue1) {
		return 0.47487324f;
	}
	public static String computeString(long newValue, long newValue1, String newValue2) {
		return "lrwxtru";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeString(-174393255132764679L, -118583852715742327L, "vihs");
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_qcaqsrlj2);
	}
}
