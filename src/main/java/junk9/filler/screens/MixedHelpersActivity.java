/*
 * Activity whose onCreate does no more than the base call and inflating its layout. Its static
 * helpers, check, defaultId, ratioFor and defaultCount, take no notice of their arguments and
 * return fixed values, so they behave the same whichever order they are called in.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class MixedHelpersActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_meeqgo9);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static boolean check(int number, String text, boolean first,
			boolean second) {
		return true;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long defaultId() {
		return 7008880775342381184L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static double ratioFor(double value) {
		return 0.18941101715409803;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static int defaultCount() {
		return 1921680304;
	}

}
