/*
 * Activity that inflates its layout first and only then calls check, so the helper runs after the
 * view hierarchy exists; check's result is discarded. The static helpers never read their
 * parameters: idFor and check return constants and apply has an empty body.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class DoubleFlagActivity extends Activity {

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_wpofncc15);
		check(0.41591463101810366, false);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long idFor(double value, String first, String second) {
		return -3046762772216423463L;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static boolean check(double value, boolean flag) {
		return false;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static void apply(boolean flag, float scale, int first,
			int second) {
	}

}
