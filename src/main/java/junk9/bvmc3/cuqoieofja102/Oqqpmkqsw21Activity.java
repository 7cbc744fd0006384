/*
 * Calls resetState before setting its layout; there are no fields, so nothing is reset.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oqqpmkqsw21Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Oqqpmkqsw21Activity.resetState();
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_oqqpmkqsw21);
	}

	/**
	 * Returns a fixed negative int on every call.
	 */
	public static int readVersion() {
		return -1085623622;
	}

	public static void resetState() {
	}
}
