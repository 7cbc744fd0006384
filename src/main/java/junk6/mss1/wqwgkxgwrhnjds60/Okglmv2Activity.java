/*
 * Calls baseOffset and discards its constant before inflating a fixed layout. fitSlope also
 * returns a fixed float, whatever count, tag or flags it receives.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Okglmv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Okglmv2Activity.baseOffset();
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_okglmv2);
	}

	public static float fitSlope(int count, String tag, boolean active, boolean enabled) {
		return 0.2583735F;
	}

	public static long baseOffset() {
		return 6753623064594866340L;
	}
}
