/*
 * Sets its layout and then asks nextId for an id.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vftkm8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_vftkm8);
		Vftkm8Activity.nextId();
	}

	/**
	 * Returns the same id on each call, since no counter is kept.
	 */
	public static int nextId() {
		return 1337707320;
	}

	public static int computeChecksum(long seed, String text, int length) {
		return 1942579611;
	}
}
