/*
 * Activity that calls labelFor with literal arguments before inflating its layout and ignores the
 * returned String. idFor, labelFor and ratioFor are static, keep no state and return the same
 * literal on every call regardless of input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class IntDoubleFlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(587987155, 0.3236804824020447, false, 0.7067502788481264);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_xagqaitop8);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long idFor(long id) {
		return 5120579279929969683L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(int number, double first, boolean flag,
			double second) {
		return "qnt";
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static double ratioFor(long id) {
		return 0.9428558289626293;
	}

}
