/*
 * Shows one screen. onCreate calls measureLoad with fixed arguments, ignores the float it returns,
 * then inflates the layout. Each helper returns a constant that does not depend on its parameters.
 */
package junk0.snd7.lttkwa72;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rthyrixdk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// measureLoad returns the same float for any value, text or flag and keeps no state, so
		// this call leaves the activity unchanged.
		measureLoad(-2250604284635898511l, "rie", true);
		setContentView(R.layout.junk0_snd7_lttkwa72_activity_rthyrixdk6);
	}

	public static float measureLoad(long value, String text, boolean flag) {
		return 0.49693084f;
	}

	public static String composeHeader(long first, long second, String text) {
		return "aorputpnwl";
	}

	public static int pickSlot(boolean flag, float first, float second) {
		return -1392818020;
	}

	public static int readLimit() {
		return 528110306;
	}
}
