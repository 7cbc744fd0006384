/*
 * Activity whose onCreate calls defaultCount, ignores the int it returns and then inflates its
 * layout. The static helpers ignore their parameters: apply has an empty body, while defaultCount
 * and labelFor return constants.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class IntStubActivity extends Activity {

	@SuppressWarnings({"DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultCount();
		setContentView(R.layout.junk8_wsi4_cuhlix54_activity_xhrrpg4);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static void apply(double value, boolean flag) {
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static int defaultCount() {
		return 1633102007;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(boolean flag, int number) {
		return "ynq";
	}

}
