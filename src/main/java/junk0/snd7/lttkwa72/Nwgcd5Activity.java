/*
 * Shows one screen. onCreate calls computeDuration with fixed inputs, ignores the long it returns,
 * and inflates the layout. resetTicker does nothing.
 */
package junk0.snd7.lttkwa72;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nwgcd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDuration(false, 2059051273, 0.67831874f);
		setContentView(R.layout.junk0_snd7_lttkwa72_activity_nwgcd5);
	}

	/**
	 * Has an empty body and shares no state with computeDuration.
	 */
	public static void resetTicker() {
	}

	public static long computeDuration(boolean flag, int number, float amount) {
		return -3574334666431768281l;
	}
}
