/*
 * Activity that calls defaultCount before inflating its layout and ignores the int returned.
 * ratioFor and defaultCount return literals and apply has an empty body, so none of the three
 * depends on or changes any state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class PlainIntActivity extends Activity {

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultCount();
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_fpmuith23);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static double ratioFor(long id, String text) {
		return 0.7378570509643301;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static void apply(double value) {
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static int defaultCount() {
		return 1991819150;
	}

}
