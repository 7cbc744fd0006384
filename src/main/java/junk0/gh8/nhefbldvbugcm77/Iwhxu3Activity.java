/*
 * Displays a fixed layout in onCreate after calling the long helper with four literals and
 * dropping its result. That helper returns a constant whatever it receives, the flag check returns
 * false and the step method is empty.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iwhxu3Activity extends Activity {
	public static long computeLong(int newValue, long newValue1, long newValue2, int newValue3) {
		return -1927076135100273320L;
	}
	public static boolean checkFlag(int newValue, long newValue1) {
		return false;
	}
	public static void prepareStep(long newValue, String newValue1, boolean newValue2, float newValue3) {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLong(-1399953641, 7945764813359459092L, -2035022156711874736L, -525110474);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_iwhxu3);
	}
}
