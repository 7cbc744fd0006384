/*
 * Calls resetCounter before setting the layout; the class holds no fields, so setLevel,
 * describeState and the other helpers share no state.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gehmctnbg0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gehmctnbg0Activity.resetCounter();
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_gehmctnbg0);
	}

	public static void setLevel(int level) {
	}

	public static String describeState() {
		return "bmd";
	}

	/**
	 * Returns a constant and resets nothing.
	 */
	public static int resetCounter() {
		return -1935875442;
	}

	public static String buildSummary() {
		return "pjtdtrmoq";
	}
}
