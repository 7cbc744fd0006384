/*
 * Shows one screen: onCreate runs the base onCreate, calls ratioFor and drops its result, then
 * inflates a layout. Both static helpers return fixed constants and ignore their argument.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class DecimalStubActivity extends Activity {

	@SuppressWarnings({"DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor("tbhwdq");
		setContentView(R.layout.junk8_wsi4_cuhlix54_activity_larbcvqpt2);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static float scaleFor(String text) {
		return 0.6519541f;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static double ratioFor(String text) {
		return 0.9572472351880508;
	}

}
