/*
 * Shows a fixed layout on creation after calling formatKey, whose constant string result is
 * discarded. Neither static method uses its arguments to compute what it returns.
 */
package junk6.lefgtk4.eharrpgasv5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yjyskh3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yjyskh3Activity.formatKey("nmjgj", -9098765437397480252L, 64066803);
		setContentView(R.layout.junk6_lefgtk4_eharrpgasv5_activity_yjyskh3);
	}

	public static double estimateRate(double offset, float seed, int id, float value) {
		return 0.9397744113950736d;
	}

	public static String formatKey(String tag, long offset, int limit) {
		return "oekwaoirse";
	}
}
