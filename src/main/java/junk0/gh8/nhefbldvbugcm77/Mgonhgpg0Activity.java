/*
 * Inflates a fixed layout in onCreate after calling a helper that returns a constant float, whose
 * value is not stored.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mgonhgpg0Activity extends Activity {
	public static float computeFloat() {
		return 0.10357404f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloat();
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_mgonhgpg0);
	}
}
