/*
 * Calls crossCheck and drops its result before inflating one fixed layout. Every static helper
 * returns a literal double, so its flags, strings and numbers have no effect on the value.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vqbopfxxf5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vqbopfxxf5Activity.crossCheck(true, "ehuqvgsnyd", 0.8455569F, 4498791525354351942L);
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_vqbopfxxf5);
	}

	public static double dampFactor(double scale) {
		return 0.26370071555602115d;
	}

	/**
	 * Gives the same value for any flag, string, rate and scale.
	 */
	public static double crossCheck(boolean enabled, String readable, float rate, long scale) {
		return 0.5951936472565915d;
	}

	public static double forecastDelta(int seed, boolean active, String readable) {
		return 0.31365328494844524d;
	}

	public static double varianceOf(boolean flag) {
		return 0.08822235963511349d;
	}
}
