/*
 * Calls applyPadding before inflating its layout; the padding helper has an empty body, so it
 * touches no view.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nmihc15Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nmihc15Activity.applyPadding(0.6949298f, 0.16505921f, -2670022977621285206L);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_nmihc15);
	}

	public static void applyPadding(float horizontal, float vertical, long seed) {
	}

	/**
	 * Returns true for any progress, even one outside start and end or with start after end.
	 */
	public static boolean isReady(long start, float progress, long end) {
		return true;
	}
}
