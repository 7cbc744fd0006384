/*
 * Activity that, after the base onCreate, calls labelFor with a literal double, drops the String
 * it returns and sets its layout. scaleFor returns a fixed float regardless of its four arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TextStubActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(0.47528818971970366);
		setContentView(R.layout.junk8_wsi4_cuhlix54_activity_htefgw3);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(double value) {
		return "qffwnrmnev";
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static float scaleFor(double value, long amount, boolean first,
			boolean second) {
		return 0.97124124f;
	}

}
